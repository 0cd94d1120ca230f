/*
 * Parses the QR code refresh response into ret, msg and uuid with one optString per key, so a
 * missing uuid comes back as an empty string rather than null; only malformed JSON throws.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Refreshed visitor QR code: {"ret","msg","uuid"}.
 */
public class QrCodeResponse {
    private String ret, msg;
    private String uuid;

    public QrCodeResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        uuid = json.optString("uuid");
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public String getUuid() {
        return uuid;
    }
}
