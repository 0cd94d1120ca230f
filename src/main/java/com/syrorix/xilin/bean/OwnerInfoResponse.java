/*
 * Parses an owner-information reply into "ret", "msg" and one OwnerInfo from "ownerInformation".
 * OwnerInfo holds a name, an ID number, a face image, two state codes, a rejection reason and a
 * vehicle list, and only getFace is exposed.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OwnerInfoResponse {
    private String ret;
    private String msg;
    private OwnerInfo ownerInformation;

    public OwnerInfoResponse(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        ret = object.optString("ret");
        msg = object.optString("msg");
        // Always builds an OwnerInfo, so getOwnerInformation is never null. With no such object,
        // getFace returns null.
        ownerInformation = new OwnerInfo(object.optJSONObject("ownerInformation"));
    }

    public String getMsg() {
        return msg;
    }

    public OwnerInfo getOwnerInformation() {
        return ownerInformation;
    }

    public String getRet() {
        return ret;
    }

    public static class OwnerInfo {
        private String name;
        private String idNumber;
        private String face;
        private int state;
        private int imgState;
        private String imgNotPassReason;
        private List<User.VihiclesBean> vehicles = new ArrayList<>();

        public OwnerInfo(JSONObject object) {
            if (object != null) {
                name = object.optString("name");
                // The key is the lowercase "idnumber".
                idNumber = object.optString("idnumber");
                face = object.optString("face");
                state = object.optInt("state");
                imgState = object.optInt("imgState");
                imgNotPassReason = object.optString("imgNotPassReason");
                // Vehicles are parsed into User.VihiclesBean items, and a missing array leaves the
                // list empty.
                JSONArray array = object.optJSONArray("vehicles");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        vehicles.add(new User.VihiclesBean(array.optJSONObject(i)));
                    }
                }
            }
        }

        public String getFace() {
            return face;
        }
    }
}
