/*
 * Parses a saved-vehicle response into ret, msg and one User.VihiclesBean, all within the
 * constructor.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The saved vehicle: {"ret","msg","vehicle":{…}}.
 */
public class CarResponse {
    private String ret, msg;
    private User.VihiclesBean vehicle;

    public CarResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        // A VihiclesBean is always constructed. When "vehicle" is missing or not an object,
        // optJSONObject returns null, and that null is passed to the VihiclesBean constructor.
        vehicle = new User.VihiclesBean(json.optJSONObject("vehicle"));
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public User.VihiclesBean getVehicle() {
        return vehicle;
    }
}
