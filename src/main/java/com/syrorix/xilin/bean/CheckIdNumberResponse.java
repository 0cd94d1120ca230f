/*
 * Parses the id number check reply in one step: ret and msg default to empty strings and
 * newResident to false when missing, and only text that is not a JSON object throws.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whether an id number is new to the community: {"ret","msg","newResident"}.
 */
public class CheckIdNumberResponse {
    private String ret, msg;
    private boolean newResident;

    public CheckIdNumberResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        newResident = json.optBoolean("newResident");
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isNewResident() {
        return newResident;
    }
}
