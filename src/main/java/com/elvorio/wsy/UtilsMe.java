/*
 * Static helpers shared across the app: they keep small settings and counters in one private
 * SharedPreferences file named by GlobalConst.PREFERENCE_NAME, and they build image, crop and QR
 * code URLs from fixed server base paths. Each getter and setter opens the preferences anew, and
 * every setter writes with commit(), so the value is on disk before the setter returns and a
 * getter called right after sees it. Getters return a fixed default (0, "", "{}", "zh" or false)
 * when a key was never written. The URL builders are pure string formatting and some feed each
 * other, as getUserBannerCrop passes getUserBannerURL's result to getImgCrop. initStorage creates
 * the cache and temp directories that getGonggaoFilePath points into.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class UtilsMe {
    /**
     * mkdir creates only the last path element, so each directory's parent must already exist. An
     * existing directory is left alone, and mkdir's boolean result is not checked, so a failed
     * creation does not stop this method.
     */
    public static void initStorage() {
        File scFile = new File(GlobalConst.CACHE_DIR);
        if (!scFile.exists()) {
            scFile.mkdir();
        }

        // Created after CACHE_DIR; if DIR_TEMP lies inside CACHE_DIR, this order is what lets the
        // single-level mkdir succeed. getGonggaoFilePath builds file paths in this directory.
        File scFileTemp = new File(GlobalConst.DIR_TEMP);
        if (!scFileTemp.exists()) {
            scFileTemp.mkdir();
        }
    }

    /**
     * Stores the width under "my_screen_w_"; getScreenW reads the same key and gives 0 until this
     * has run, so 0 means no width was ever stored.
     */
    public static void setScreenW(Context context, int nW) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("my_screen_w_", nW);
        editor.commit();
    }

    public static int getScreenW(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getInt("my_screen_w_", 0);
    }

    /**
     * Works like setScreenW for the height under "my_screen_h_", which getScreenH reads back with
     * 0 as the unset default.
     */
    public static void setScreenH(Context context, int nH) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("my_screen_h_", nH);
        editor.commit();
    }

    public static int getScreenH(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getInt("my_screen_h_", 0);
    }

    /**
     * Maps 0 to R.string.label_nv and 1 to R.string.label_nan; any other value, such as -1 or 2,
     * gives an empty string rather than a label.
     */
    public static String getSex(Context context, int nType) {
        if (nType == 0) return context.getResources().getString(R.string.label_nv);
        else if (nType == 1) return context.getResources().getString(R.string.label_nan);

        return "";
    }

    /**
     * 0, 1 and 2 map to their own labels; any other value falls through to label_baomi as 0 does,
     * so this never returns an empty string.
     */
    public static String getMarryState(Context context, int nType) {
        if (nType == 0) return context.getResources().getString(R.string.label_baomi);
        else if (nType == 1) return context.getResources().getString(R.string.label_danshen);
        else if (nType == 2) return context.getResources().getString(R.string.label_yihun);

        return context.getResources().getString(R.string.label_baomi);
    }

    /**
     * Keeps a set of user ids as a JSON array string under "_miantiimoshi_user_list", the same key
     * isSetMiantiFalseByUserIdx reads, so the key spelling must stay identical in both.
     */
    public static void setMiantimoshiYonghu(Context context, long m_lIdx, boolean bAdd) {
        try {
            SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
            // The "[]" default makes the first call start from an empty array instead of failing
            // to parse.
            String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
            JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);

            // Adding an id that is already present returns before any write, so the array holds no
            // duplicates; e.g. stored [5,7], adding 7 leaves it as is, while adding 9 gives
            // [5,7,9].
            if (bAdd) {
                for (int i = 0; i < jArrUser.size(); i++) {
                    if (m_lIdx == jArrUser.getLongValue(i)) return;
                }

                jArrUser.add(m_lIdx);
            }
            else {
                // Removal stops at the first match, and since adds never duplicate an id this
                // clears it entirely, e.g. [5,7,9] minus 7 gives [5,9]. Removing an absent id
                // rewrites the unchanged array.
                for (int i = 0; i < jArrUser.size(); i++) {
                    if (m_lIdx == jArrUser.getLongValue(i)) {
                        jArrUser.remove(i);

                        break;
                    }
                }
            }

            SharedPreferences.Editor editor = _pref.edit();
            editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
            editor.commit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if the id appears in the list kept by setMiantimoshiYonghu; an empty list,
     * a missing key or unparsable JSON all give false.
     */
    public static boolean isSetMiantiFalseByUserIdx(Context context, long m_lIdx) {
        boolean bFound = false;

        try {
            SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
            String strJsonUserList = _pref.getString("_miantiimoshi_user_list", "[]");
            JSONArray jArrUser = (JSONArray) JSONArray.parse(strJsonUserList);
            for (int i = 0; i < jArrUser.size(); i++) {
                if (m_lIdx == jArrUser.getLongValue(i)) {
                    bFound = true;

                    break;
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return bFound;
    }

    public static String getImgUrl(String strFile) {
        if (strFile.indexOf("http://") < 0 && strFile.indexOf("https://") < 0)
            return String.format("%s%s", "http://app.example:80/YAChatManage/resources/", strFile);
        else return strFile;
    }

    /**
     * A zero width or height returns the URL unchanged; otherwise it becomes the url parameter of
     * the getCropImage endpoint, inserted as is without encoding, e.g. w 750 and h 410 give
     * "...getCropImage?url=<url>&w=750&h=410".
     */
    public static String getImgCrop(String strImgUrl, int nW, int nH) {
        if (nW == 0 || nH == 0) return strImgUrl;

        return String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, nW, nH);
    }

    /**
     * The matched GlobalConst.IMG_* constant serves both as the type code and as the width and
     * height, so each size gives a square crop; a type matching none of the five constants returns
     * the URL unchanged.
     */
    public static String getImgCrop(String strImgUrl, int nType) {
        if (nType == GlobalConst.IMG_100) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, GlobalConst.IMG_100, GlobalConst.IMG_100);
        }
        else if (nType == GlobalConst.IMG_150) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, GlobalConst.IMG_150, GlobalConst.IMG_150);
        }
        else if (nType == GlobalConst.IMG_200) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, GlobalConst.IMG_200, GlobalConst.IMG_200);
        }
        else if (nType == GlobalConst.IMG_50) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, GlobalConst.IMG_50, GlobalConst.IMG_50);
        }
        else if (nType == GlobalConst.IMG_80) {
            strImgUrl = String.format("%s?url=%s&w=%d&h=%d", "http://app.example:80/YAChatManage/clientAPI/getCropImage", strImgUrl, GlobalConst.IMG_80, GlobalConst.IMG_80);
        }

        return strImgUrl;
    }

    /**
     * Reads the flag written by setIsLogin; false until it has been set.
     */
    public static boolean isLogin(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getBoolean("user_is_login", false);
    }

    public static void setIsLogin(Context context, boolean bFlag) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putBoolean("user_is_login", bFlag);
        editor.commit();
    }

    /**
     * The key is the prefix followed by the decimal user id, e.g. user 42 reads
     * "pingtai_msg_count42", so each user keeps a separate count defaulting to 0.
     */
    public static int getPinTaiMsgCount(Context context, long userId) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getInt("pingtai_msg_count" + userId, 0);
    }

    public static void setPinTaiMsgCount(Context context, long userId, int count) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("pingtai_msg_count" + userId, count);
        editor.commit();
    }

    /**
     * Keyed per user like getPinTaiMsgCount, with "pingtai_msg_content" as the prefix and "" as
     * the default.
     */
    public static String getPinTaiMsgContent(Context context, long userId) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getString("pingtai_msg_content" + userId, "");
    }

    public static void setPinTaiMsgContent(Context context, long userId, String content) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("pingtai_msg_content" + userId, content);
        editor.commit();
    }

    /**
     * Without bRefresh the URL is fixed for a user, e.g. id 42 gives the resources base plus
     * "uploads/user/42/photo.png"; with it, a ts query parameter holding
     * MyUtil.getTodayTimestamp() is appended, so the string differs from the plain one.
     */
    public static String getUserImg(long lUserIdx, boolean bRefresh) {
        String strPortrait = "";
        if (!bRefresh)
            strPortrait = String.format("%suploads/user/%s/photo.png", "http://app.example:80/YAChatManage/resources/", lUserIdx);
        else {
            long timestamp = MyUtil.getTodayTimestamp();
            strPortrait = String.format("%suploads/user/%s/photo.png?ts=%s", "http://app.example:80/YAChatManage/resources/", lUserIdx, timestamp);
        }

        return strPortrait;
    }

    /**
     * Same scheme as getUserImg, but the path is uploads/manager/<id>/portrait.jpg.
     */
    public static String getAdminImg(long lAdminIdx, boolean bRefresh) {
        String strPortrait = "";
        if (!bRefresh)
            strPortrait = String.format("%suploads/manager/%s/portrait.jpg", "http://app.example:80/YAChatManage/resources/", lAdminIdx);
        else {
            long timestamp = MyUtil.getTodayTimestamp();
            strPortrait = String.format("%suploads/manager/%s/portrait.jpg?ts=%s", "http://app.example:80/YAChatManage/resources/", lAdminIdx, timestamp);
        }

        return strPortrait;
    }

    /**
     * Same scheme as getUserImg, for photo_raw.png in the user's folder.
     */
    public static String getUserImgRaw(long lUserIdx, boolean bRefresh) {
        String strPortrait = "";
        if (!bRefresh)
            strPortrait = String.format("%suploads/user/%s/photo_raw.png", "http://app.example:80/YAChatManage/resources/", lUserIdx);
        else {
            long timestamp = MyUtil.getTodayTimestamp();
            strPortrait = String.format("%suploads/user/%s/photo_raw.png?ts=%s", "http://app.example:80/YAChatManage/resources/", lUserIdx, timestamp);
        }

        return strPortrait;
    }

    /**
     * Uses the same absolute-URL test as getImgUrl; a relative name goes under
     * uploads/user/<id>/portrait/, e.g. user 42 and "b.jpg" give
     * ".../uploads/user/42/portrait/b.jpg".
     */
    public static String getUserBannerURL(long lUserIdx, String strFilename) {
        if (strFilename.indexOf("http://") < 0 && strFilename.indexOf("https://") < 0)
            return String.format("%suploads/user/%s/portrait/%s", "http://app.example:80/YAChatManage/resources/", lUserIdx, strFilename);
        else return strFilename;
    }

    /**
     * Because 750 and 410 are both nonzero, the result is always wrapped by the crop endpoint,
     * even when strFilename was already a full URL.
     */
    public static String getUserBannerCrop(long lUserIdx, String strFilename) {
        String strBannerURL = UtilsMe.getUserBannerURL(lUserIdx, strFilename);

        return UtilsMe.getImgCrop(strBannerURL, 750, 410);
    }

    /**
     * Same scheme as getUserImg, for photo_action.png in the user's folder.
     */
    public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh) {
        String strPortrait = "";
        if (!bRefresh)
            strPortrait = String.format("%suploads/user/%s/photo_action.png", "http://app.example:80/YAChatManage/resources/", lUserIdx);
        else {
            long timestamp = MyUtil.getTodayTimestamp();
            strPortrait = String.format("%suploads/user/%s/photo_action.png?ts=%s", "http://app.example:80/YAChatManage/resources/", lUserIdx, timestamp);
        }

        return strPortrait;
    }

    /**
     * nType becomes part of the folder name, e.g. type 2 and group 9 give
     * "uploads/group2/group9.png"; ts is appended as in getUserImg when bRefresh is set.
     */
    public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh) {
        String strPortrait = "";
        if (!bRefresh)
            strPortrait = String.format("%suploads/group%d/group%s.png", "http://app.example:80/YAChatManage/resources/", nType, lGroupIdx);
        else {
            long timestamp = MyUtil.getTodayTimestamp();
            strPortrait = String.format("%suploads/group%d/group%s.png?ts=%s", "http://app.example:80/YAChatManage/resources/", nType, lGroupIdx, timestamp);
        }

        return strPortrait;
    }

    /**
     * Builds the checkQRCodeUrl request with ConfigInfo.platformId, the kind code and the index as
     * query parameters; myQRActivity loads the result directly as an image.
     */
    public static String getQrcodeUrl(int nKind, long lIdx) {
        return String.format("%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s", "http://app.example:80/YAChatManage/clientAPI/", ConfigInfo.platformId, nKind, lIdx);
    }

    /**
     * getPingtaiAdminIdx reads this back and returns 0 when nothing was stored.
     */
    public static void setPingtaiAdminIdx(Context context, long lIdx) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putLong("pingtai_admin_idx", lIdx);
        editor.commit();
    }

    public static long getPingtaiAdminIdx(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getLong("pingtai_admin_idx", 0);
    }

    /**
     * Stored under its own key, apart from the current admin index, so setting one never changes
     * the other; both read back as 0 when unset.
     */
    public static void setPingtaiOldAdminIdx(Context context, long lIdx) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putLong("pingtai_old_admin_idx", lIdx);
        editor.commit();
    }

    public static long getPingtaiOldAdminIdx(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getLong("pingtai_old_admin_idx", 0);
    }

    /**
     * A null argument returns without writing, so the previously stored text survives;
     * getTabInfoJObj returns "{}" when nothing was stored.
     */
    public static void setTabInfoJObj(Context context, String strInfo) {
        if (strInfo == null) return;

        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("tab_info_jsonobj_info", strInfo);
        editor.commit();
    }

    public static String getTabInfoJObj(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getString("tab_info_jsonobj_info", "{}");
    }

    /**
     * The text is read back by getGonggaoInfoJArr and parsed as a JSON object by getGonggaoImgUrl.
     */
    public static void setGonggaoInfoJArr(Context context, String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("gonggao_info_json_info", strInfo);
        editor.commit();
    }

    /**
     * The "{}" default is the value getGonggaoImgUrl tests for to tell that nothing has been
     * stored.
     */
    public static String getGonggaoInfoJArr(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getString("gonggao_info_json_info", "{}");
    }

    /**
     * Returns "" when nothing is stored or parsing fails, an object without filePath included.
     */
    public static String getGonggaoImgUrl(Context context) {
        String strImgUrl = "";
        try {
            String strJsonInfo = getGonggaoInfoJArr(context);
            // Testing both "" and "{}" returns early, without parsing, for an explicitly empty
            // value as well as for the default.
            if (strJsonInfo.equals("") || strJsonInfo.equals("{}")) return strImgUrl;

            JSONObject jobjInfo = JSONObject.parseObject(strJsonInfo);
            // filePath goes through getImgUrl, so a relative path gets the resources base prefix
            // and an absolute URL passes through.
            strImgUrl = getImgUrl(jobjInfo.getString("filePath"));
        }
        catch (Exception e) {}

        return strImgUrl;
    }

    /**
     * No separator is added, so the file lies inside DIR_TEMP only if GlobalConst.DIR_TEMP ends
     * with one; the two distinct names let a loading copy and the final copy exist side by side.
     */
    public static String getGonggaoFilePath(boolean bLoading) {
        if (bLoading)
            return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao_loading.jpg");
        else
            return String.format("%s%s", GlobalConst.DIR_TEMP, "gonggao.jpg");
    }

    /**
     * isBlockUrl treats this text as a list of fragments separated by semicolons.
     */
    public static void setBlockMenu(Context context, String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("block_menu_info_json_info", strInfo);
        editor.commit();
    }

    public static String getBlockMenu(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getString("block_menu_info_json_info", "{}");
    }

    /**
     * getAppData returns "" when unset, unlike the "{}" default of the other keys that hold JSON
     * text.
     */
    public static void setAppData(Context context, String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("appdata_json_info", strInfo);
        editor.commit();
    }

    public static String getAppData(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getString("appdata_json_info", "");
    }

    /**
     * Each ';'-separated entry is trimmed and tested as a substring of strUrl, e.g. "pay; shop"
     * blocks ".../shop/list". A blank entry, including a stored value of "", trims to "" and
     * matches every URL, while the "{}" default matches only URLs containing "{}". A null strUrl
     * throws inside the try and yields false.
     */
    public static boolean isBlockUrl(Context context, String strUrl) {
        try {
            String strBlockMenu = getBlockMenu(context);
            String[] lstBlockMenu = strBlockMenu.split(";");
            for (int i = 0; i < lstBlockMenu.length; i++) {
                if (strUrl.contains(lstBlockMenu[i].trim())) return true;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Each badge counter has its own key and reads back as 0 until it has been set.
     */
    public static void setXinpengyouBadge(Context context, int nCnt) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("xinpengyou_badge_cnt", nCnt);
        editor.commit();
    }

    public static int getXinpengyouBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getInt("xinpengyou_badge_cnt", 0);
    }

    public static void setPengyouquanBadge(Context context, int nCnt) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("pengyouquan_badge_cnt", nCnt);
        editor.commit();
    }

    public static int getPengyouquanBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getInt("pengyouquan_badge_cnt", 0);
    }

    public static void setFaxianBadge(Context context, int nCnt) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putInt("faxian_badge_cnt", nCnt);
        editor.commit();
    }

    public static int getFaxianBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getInt("faxian_badge_cnt", 0);
    }

    /**
     * getLanguage returns "zh" until this has stored another value.
     */
    public static void setLanguage(Context context, String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("_app_language", strInfo);
        editor.commit();
    }

    public static String getLanguage(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getString("_app_language", "zh");
    }

    /**
     * getSouyePageUrl reads this back and returns "" when unset.
     */
    public static void setSouyePageUrl(Context context, String strInfo) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = _pref.edit();
        editor.putString("souye_page_url", strInfo);
        editor.commit();
    }

    public static String getSouyePageUrl(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

        return _pref.getString("souye_page_url", "");
    }
}
