/*
 * Parses the phone availability response; only malformed JSON throws, while missing keys give
 * empty strings.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whether a phone number is free: {"ret","msg","phoneAvailable"}.
 */
public class PhoneCheckResponse {
    private String ret, msg;
    private boolean phoneAvailable;

    public PhoneCheckResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        // An absent "phoneAvailable" reads as false, so the number then counts as unavailable.
        phoneAvailable = json.optBoolean("phoneAvailable");
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isPhoneAvailable() {
        return phoneAvailable;
    }
}
