package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply carrying the user: {"ret","msg","user":{…}}.
 */
public class UserInfoResponse {
    private String ret, msg;
    private User user;

    public UserInfoResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        user = new User(json.optJSONObject("user"));
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public User getUser() {
        return user;
    }
}
