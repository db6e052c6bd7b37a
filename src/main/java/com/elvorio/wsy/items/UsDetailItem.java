/*
 * Holds one list entry's title and link target, read from a JSON object by key.
 */
package com.elvorio.wsy.items;

import org.json.JSONObject;

public class UsDetailItem {
    public String title;
    public String toUrl;

    public void setPropertys(JSONObject obj) {
        title = obj.optString("title");
        toUrl = obj.optString("toUrl");
    }
}
