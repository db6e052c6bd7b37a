/*
 * Builds server URLs from the base address in ConfigInfo. The API and resource prefixes are
 * composed once as static strings, and the helpers append relative paths, portrait locations or
 * derived thumbnail names to them. The path helpers share one rule: they rewrite around the last
 * dot and return an empty string when the input is blank or has no usable dot. The class also
 * holds shared key names, result codes and integer message codes.
 */
package org.selrivo.net;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class NetConfiguration {

    public static final String server_base_url = ConfigInfo.SERVER_ADDR + "YAChatManage/";
    public static final String server_url = ConfigInfo.SERVER_ADDR ;
    /**
     * server_api_baseurl and server_api_url end up identical, as do server_resource and
     * server_resource_url, because each pair concatenates the same parts.
     */
    public static final String server_api_baseurl = server_base_url + "clientAPI/";
    public static final String server_api_url = server_url + "YAChatManage/clientAPI/";
    public static final String server_resource = server_url + "YAChatManage/resources/";
    public static final String server_resource_url = server_url + "YAChatManage/resources/";

    public static final String link_url = "https://admin.shop-platform.example/weixinpl/mshop/";
    public static final String redirect_url = "https://admin.shop-platform.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";


    public final static String YA_LOCK_KEY = "ya_lock_key";
    /**
     * VERSION_VALUE is a mutable static with no initializer here, so it reads 0 until something
     * assigns it.
     */
    public static int VERSION_VALUE;
    public final static String VERSION_NAME = "version";
    public final static String YA_SIGN = "ya_sign";

    public static boolean DEBUGLOG = true;

    public final static long TIMEOUT = 10000L;

    public final static int NET_RESULT_OK = 0;
    public final static int NET_RESULT_ERROR_SERVER = 1;
    public final static int NET_RESULT_ERROR_CONTENT = 2;

    public final static int UploadChatVideo = 0x0E; // upload chat video in android system

    public final static int PasteRefresh = 500;
    public final static int ShowActionMenu = 501;
    public final static int CloseChatWindow = 502;

    public final static String EMOJI_PATH = "images/large/";

    public final static int UploadChatVideoStart = 600;
    public final static int UploadChatVideoProgress = 601;
    public final static int UploadChatVideoCancel = 602;

    /**
     * User portraits (target_type 0) live under uploads/user/<id>/photo.png. Any other type maps
     * to a group image bucketed by id modulo 1000, so id 12345 gives
     * uploads/group345/group12345.png. The ts query parameter is always present, but it holds the
     * MyUtil.getTodayTimestamp value only when flush is true and is empty otherwise.
     */
    public static String getPortraitURL(long targetIdx, int target_type, boolean flush, int width, int height) {
        long ts = MyUtil.getTodayTimestamp();
        String ts_str = "";
        String url;
        if (target_type == 0) {
            if (flush) {
                ts_str = ts + "";
            }
            url = server_resource_url + "uploads/user/" + targetIdx + "/photo.png?ts=" + ts_str;
        } else {
            if (flush) {
                ts_str = ts + "";
            }
            url = server_resource_url + "uploads/group" + (targetIdx % 1000) + "/group" + targetIdx + ".png?ts=" + ts_str;
        }
        return url;
    }

    /**
     * Uses the same layout as getPortraitURL, except that users get photo_raw.png; group images
     * use the identical path.
     */
    public static String getLargePortraitURL(long targetIdx, int target_type, boolean flush, int width, int height) {
        long ts = MyUtil.getTodayTimestamp();
        String ts_str = "";
        String url;
        if (target_type == 0) {
            if (flush) {
                ts_str = ts + "";
            }
            url = server_resource_url + "uploads/user/" + targetIdx + "/photo_raw.png?ts=" + ts_str;
        } else {
            if (flush) {
                ts_str = ts + "";
            }
            url = server_resource_url + "uploads/group" + (targetIdx % 1000) + "/group" + targetIdx + ".png?ts=" + ts_str;
        }
        return url;
    }

    public static String getImageURL(String path) {
        return server_resource_url + path;
    }

    public static String getPhotoURL(String targetUrl, int width, int height) {
        String url;
        // The _raw variant is requested only when both dimensions are zero; if getRawImagePath
        // rejects the path, it returns "" and only the resource prefix remains.
        if (width == 0 && height == 0) {
            targetUrl = getRawImagePath(targetUrl);
            url = server_resource_url + targetUrl;
        } else {
            url = server_resource_url + targetUrl;
        }
        return url;
    }

    // Inserts "_raw" before the file extension
    public static String getRawImagePath(String targetUrl) {
        if ((targetUrl == null) || (targetUrl.trim().length() == 0)) {
            return "";
        }

        // The last dot anywhere in the string is used, so "img/p.png" becomes "img/p_raw.png" but
        // "a.b/file" becomes "a_raw.b/file". The check pos < 1 rejects paths with no dot or with
        // only a leading one.
        int pos = targetUrl.lastIndexOf(".");
        if (pos < 1) {
            return "";
        }

        targetUrl = targetUrl.substring(0, pos) + "_raw" + targetUrl.substring(pos);

        return targetUrl;
    }

    public static String getMediaURL(String path) {
        return NetConfiguration.server_resource + path;
    }

    public static String getVideoThumbnailURL(String videoURL, int w, int h) {
        String result = "";
        if ((videoURL == null) || (videoURL.trim().length() == 0)) {
            return result;
        }
        int pos = videoURL.lastIndexOf(".");
        if (pos < 1) {
            return result;
        }

        // The extension is replaced, so "v/clip.mp4" yields the resource prefix plus "v/clip.jpg";
        // rejected inputs return "" without the prefix.
        result = videoURL.substring(0, pos) + ".jpg";
        return NetConfiguration.server_resource + result;
    }

    /**
     * Uses the same derivation as getVideoThumbnailURL but returns the bare path without a prefix.
     */
    public static String getLocalVideoThumbnail(String path) {
        if ((path == null) || (path.trim().length() == 0)) {
            return "";
        }

        int pos = path.lastIndexOf(".");
        if (pos < 1) {
            return "";
        }

        path = path.substring(0, pos) + ".jpg";

        return path;
    }

    public static String getAbsoluteUrl(int server_type, String relative_url) {
        String full_url = "";
        // Only server_type 1 maps to the client API prefix; every other value returns an empty
        // string.
        if (server_type == 1) {
            full_url = NetConfiguration.server_api_url + relative_url;
        }

        return full_url;
    }


}
