/*
 * Reads only the "ret" and "msg" status strings of a reply, each "" when missing. It ignores every
 * other key and throws JSONException for text that is not a JSON object.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Status-only reply: {"ret","msg"}.
 */
public class SimpleResponse {
    private String ret, msg;

    public SimpleResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
