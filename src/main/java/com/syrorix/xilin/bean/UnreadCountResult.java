/*
 * Reads the status pair and the integer "count" of a reply and exposes the count as
 * getUnreadCount. A missing or non-numeric count gives 0.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Count of pending verifications: {"ret","msg","count"}.
 */
public class UnreadCountResult {
    private String ret, msg;
    private int unreadCount;

    public UnreadCountResult(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        unreadCount = json.optInt("count");
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
