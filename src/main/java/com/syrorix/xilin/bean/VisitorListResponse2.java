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

    public VisitorListResponse2(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("visitors");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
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
        private int state;

        public VisitorInfo() {
        }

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
    }
}
