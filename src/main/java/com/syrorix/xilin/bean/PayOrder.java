/*
 * Reads the payment-request response into eleven string fields in one constructor pass and exposes
 * them through getters, with no checks or conversions between them. Every key goes through
 * optString, so an absent key yields an empty string instead of an error; only unparseable JSON
 * throws JSONException. Nothing here compares ret or returnCode against an expected value, so a
 * failed request still produces an object, and checking those codes is left to whoever reads it.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A payment request to hand to the pay app: {"ret","msg","returnCode":"200","returnMsg","appId","partnerId","prepayId","packageValue","nonceStr","timeStamp","sign"}.
 */
public class PayOrder {
    private String ret, msg;
    private String returnCode;
    private String returnMsg;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    /**
     * Each key is read on its own, so a response carrying only ret and msg still builds, with the
     * nine payment fields as empty strings.
     */
    public PayOrder(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        returnCode = json.optString("returnCode");
        returnMsg = json.optString("returnMsg");
        appId = json.optString("appId");
        partnerId = json.optString("partnerId");
        prepayId = json.optString("prepayId");
        packageValue = json.optString("packageValue");
        nonceStr = json.optString("nonceStr");
        timeStamp = json.optString("timeStamp");
        sign = json.optString("sign");
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
