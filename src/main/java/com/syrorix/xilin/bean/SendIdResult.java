/*
 * Parses the reply to an id-number lookup into its status pair and a ResidentInfo built from the
 * "information" object. getPhone and getPhoneNum both read their phone number from that
 * ResidentInfo.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Personnel record found by id number: {"ret","msg","information":{…}}.
 */
public class SendIdResult {
    private String ret, msg;
    private InformationResponse.ResidentInfo information;

    public SendIdResult(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        // The ResidentInfo is always constructed; when "information" is missing or not an object,
        // it is given null.
        information = new InformationResponse.ResidentInfo(json.optJSONObject("information"));
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    /** The phone registered with the record found for the id number ("" when none was found). */
    public String getPhone() {
        return information.getPhoneNumber();
    }

    public String getPhoneNum() {
        return getPhone();
    }

    public InformationResponse.ResidentInfo getInformation() {
        return information;
    }
}
