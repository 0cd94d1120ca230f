/*
 * Keeps the status pair of a reply together with its "user" object, left unparsed.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply carrying the user: {"ret","msg","user":{…}}. getUser() is the raw object, for User.parseUser; null when absent.
 */
public class UserInfoResponse {
    private String ret, msg;
    private JSONObject user;

    public UserInfoResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        // optJSONObject also gives null when "user" exists but is not an object, such as a string
        // or JSON null.
        user = json.optJSONObject("user");
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public JSONObject getUser() {
        return user;
    }
}
