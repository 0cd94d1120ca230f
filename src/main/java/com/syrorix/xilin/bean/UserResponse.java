/*
 * Parses a reply holding status strings, a raw user JSON object and one integer read under a key
 * the caller names.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class UserResponse {

    private String ret,msg;
    private int value;
    private JSONObject user;

    public UserResponse(String response,String valueKey) throws JSONException {
        JSONObject j=new JSONObject(response);
        ret=j.optString("ret");
        msg=j.optString("msg");
        // The user object is kept unparsed and is null when the key is missing or does not hold an
        // object.
        user=j.optJSONObject("user");
        // For example, passing "count" reads j["count"]; a missing or non-numeric value gives 0.
        value=j.optInt(valueKey);
    }

    public int getValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public JSONObject getUser() {
        return user;
    }
}
