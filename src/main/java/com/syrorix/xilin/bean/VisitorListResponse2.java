/*
 * Parses the saved-visitor reply into a status pair and a list of VisitorInfo, one for each
 * element of "visitors", in order. Each VisitorInfo copies seven keys from its object. Its state
 * is never read from JSON and starts at 0 until a screen sets it. Many getters and setters are
 * aliases over the same few fields. A value written through one name is read back through all the
 * others.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's saved visitors: {"ret","msg","visitors":[…]}.
 */
public class VisitorListResponse2 {
    private String ret, msg;
    private List<VisitorInfo> visitors = new ArrayList<>();

    /**
     * Throws JSONException when the text is not a JSON object. A missing or non-array "visitors"
     * leaves the list empty, never null.
     */
    public VisitorListResponse2(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("visitors");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // An element that is not an object still adds a VisitorInfo, with every field left
                // at its default.
                visitors.add(new VisitorInfo(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<VisitorInfo> getVisitors() {
        return visitors;
    }

    /**
     * A saved visitor: {id,name,phoneNumber,idnumber,vehicleNumber,face,userId}.
     */
    public static class VisitorInfo implements Serializable {
        private int id;
        private String name;
        private String phoneNumber;
        private String idnumber;
        private String vehicleNumber;
        private String face;
        private int userId;
        /**
         * This field has no JSON key. Only setState and setStatus change it, and both write this
         * same field.
         */
        private int state;

        public VisitorInfo() {
        }

        /**
         * A null object leaves strings null and numbers 0. With an object, a missing string key
         * becomes "" and a missing number becomes 0.
         */
        public VisitorInfo(JSONObject json) {
            if (json == null) {
                return;
            }
            id = json.optInt("id");
            name = json.optString("name");
            phoneNumber = json.optString("phoneNumber");
            idnumber = json.optString("idnumber");
            vehicleNumber = json.optString("vehicleNumber");
            face = json.optString("face");
            userId = json.optInt("userId");
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getIdnumber() {
            return idnumber;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public void setVehicleNumber(String vehicleNumber) {
            this.vehicleNumber = vehicleNumber;
        }

        public String getFace() {
            return face;
        }

        public int getUserId() {
            return userId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        // The names the visitor screens read and set these values by: the face photo is also the
        // visitor's avatar, the phone and plate have short forms.
        public void setStatus(int state) {
            this.state = state;
        }

        /**
         * Writes face, so after setText("x") getFace and every avatar-style getter below return
         * "x".
         */
        public void setText(String face) {
            this.face = face;
        }

        public String getAvatar() {
            return face;
        }

        public String getAvatarUrl() {
            return face;
        }

        public String getHeadImage() {
            return face;
        }

        public String getHeadUrl() {
            return face;
        }

        public String getPhoto() {
            return face;
        }

        public String getPhone() {
            return phoneNumber;
        }

        public String getPhoneNum() {
            return phoneNumber;
        }

        /**
         * Writes the same field as setPhoneNumber. getPhone, getPhoneNum and getPhoneNumber all
         * read it back.
         */
        public void setPhone(String phone) {
            this.phoneNumber = phone;
        }

        public String getCarNumber() {
            return vehicleNumber;
        }

        public String getCarNum() {
            return vehicleNumber;
        }

        /**
         * Writes vehicleNumber just as setVehicleNumber does, so getCarNumber and getCarNum follow
         * it.
         */
        public void setCarNum(String carNum) {
            this.vehicleNumber = carNum;
        }
    }
}
