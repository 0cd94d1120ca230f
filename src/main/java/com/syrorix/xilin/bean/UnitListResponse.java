/*
 * Parses a unit-list reply into result, message and a list of Unit entries read from "units". Unit
 * also carries a selected flag that the JSON never sets and only setSelected changes, and its
 * no-argument constructor with setName allows building an entry without JSON.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnitListResponse {

    private String result;
    private String msg;
    /**
     * Empty by default, so a missing "units" array gives an empty list, never null.
     */
    private List<Unit> units = new ArrayList<>();

    public UnitListResponse(String json) throws JSONException {

        JSONObject response = new JSONObject(json);
        result = response.optString("ret");
        msg = response.optString("msg");

        JSONArray unitsJson = response.optJSONArray("units");
        if (unitsJson != null){
            int len = unitsJson.length();
            for (int i = 0;i < len;i++){
                // A non-object entry still adds a Unit, with id 0, a null name and selected false.
                JSONObject unitJson = unitsJson.optJSONObject(i);
                units.add(new Unit(unitJson));
            }
        }

    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public List<Unit> getUnits() {
        return units;
    }


    public static class Unit {

        private int id;
        private int type;
        private String name;
        private String address;
        private boolean confirm;
        private int communityId;
        private int userId;
        private boolean isSystem;
        /**
         * Starts false on every construction, parsed or not.
         */
        private boolean selected;

        public Unit(JSONObject unitJson) {
            // Missing keys give 0, false or empty strings; a null object leaves the strings null
            // instead.
            if (unitJson != null){
                id = unitJson.optInt("id");
                type = unitJson.optInt("type");
                name = unitJson.optString("name");
                address = unitJson.optString("address");
                confirm = unitJson.optBoolean("confirm");
                communityId = unitJson.optInt("communityId");
                userId = unitJson.optInt("userId");
                isSystem = unitJson.optBoolean("isSystem");
            }
        }

        public Unit() {

        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public int getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
