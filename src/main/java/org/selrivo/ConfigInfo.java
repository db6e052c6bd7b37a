/*
 * Holds compile-time constants for the server address, shop web URLs, app display name and
 * platform id; NetConfiguration concatenates the server address into its URLs.
 */
package org.selrivo;

public final class ConfigInfo {
    public static final String SERVER_ADDR = "http://app.shop-platform.example:80/";
    public static final String YYB_CHANNELID = "";
    public static final String link_url = "https://admin.shop-platform.example/weixinpl/mshop/";
    public static final String redirect_url = "https://admin.shop-platform.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
    public static final String APP_NAME = "示例平台";
    public static final String platformId = "41";

}
