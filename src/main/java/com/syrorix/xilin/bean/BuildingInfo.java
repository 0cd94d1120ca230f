/*
 * Parses one building's house-number response into ret, msg and a list of HouseNoItem objects
 * inside the constructor. Only input that is not a JSON object throws JSONException. A missing or
 * non-array "houses" leaves the list empty but non-null.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * House numbers of one building: {"ret","msg","houses":[…]}.
 */
public class BuildingInfo {
    private String ret, msg;
    private List<HouseNoItem> houseNos = new ArrayList<>();

    public BuildingInfo(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("houses");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // A non-object entry becomes a HouseNoItem with default values (id 0, type 0, null
                // strings) instead of being skipped, so the list is always as long as the JSON
                // array.
                houseNos.add(new HouseNoItem(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<HouseNoItem> getHouseNos() {
        return houseNos;
    }

    /**
     * One house number of a building: {id,houseNo,name}.
     */
    public static class HouseNoItem implements Serializable {
        private int id;
        private String houseNo;
        private String name;
        /**
         * Besides the three keys listed in the class comment, the constructor also reads "type"
         * and "userName".
         */
        private int type;
        private String userName;

        public HouseNoItem() {
        }

        public HouseNoItem(JSONObject json) {
            if (json == null) {
                return;
            }
            id = json.optInt("id");
            houseNo = json.optString("houseNo");
            name = json.optString("name");
            type = json.optInt("type");
            userName = json.optString("userName");
        }

        public int getId() {
            return id;
        }

        /**
         * Reads the same field as getId, so both always return the same value.
         */
        public int getHouseNoId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        /**
         * name has no setter, so it is set only by the JSON constructor; an item built with the
         * no-arg constructor keeps it null.
         */
        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
