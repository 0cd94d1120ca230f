/*
 * Parses a server reply's JSON text, keeping its "ret" and "msg" values; malformed text makes the
 * constructor throw JSONException.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse {

    private String result;
    private String msg;

    public BaseResponse(String json) throws JSONException {
        JSONObject response = new JSONObject(json);
        // Missing keys give empty strings, not null.
        result = response.optString("ret");
        msg = response.optString("msg");
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }
}
