/*
 * Holds a user's index, name, weixin and weixinQR, filled all at once from a JSON object and read
 * through getters.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

public class UserItem {
    private long userIdx;
    private String userName = "";
    private String weixin = "";
    private String weixinQR = "";

    /**
     * Overwrites every field, so a key missing from obj gives 0 or optString's default rather than
     * keeping the earlier value.
     */
    public void setPropertys(JSONObject obj) {
        userIdx = obj.optLong("userIdx");
        userName = obj.optString("userName");
        weixin = obj.optString("weixin");
        weixinQR = obj.optString("weixinQR");
    }

    public long getUserIdx() {
        return userIdx;
    }

    public String getUserName() {
        return userName;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getWeixinQR() {
        return weixinQR;
    }
}
