/*
 * Parses a user reply into result, message and the User that parseUser returns for the "user"
 * object, which optJSONObject gives as null when that key is missing.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class UserResponse2 {

    private String result;
    private String msg;
    private User user;

    public UserResponse2(String json) throws JSONException {
        JSONObject response = new JSONObject(json);
        result = response.optString("ret");
        msg = response.optString("msg");
        user = new User().parseUser(response.optJSONObject("user"));
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public User getUser() {
        return user;
    }
}
