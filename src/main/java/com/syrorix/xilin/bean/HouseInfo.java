/*
 * Holds one house record read from a JSON object: numeric ids and names for the house, its
 * building number and its house number, with getters only for the two number strings.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class HouseInfo implements Serializable {

    private int id;
    private String name;
    private int buildingNoId;
    private String buildingNo;
    private int houseNoId;
    private String houseNo;

    public HouseInfo(JSONObject houseJson) {
        // A null object leaves the ints at 0 and the strings null, while a present object with
        // missing keys gives 0 and empty strings.
        if (houseJson != null){
            id = houseJson.optInt("id");
            name = houseJson.optString("name");
            buildingNoId = houseJson.optInt("buildingNoId");
            buildingNo = houseJson.optString("buildingNo");
            houseNoId = houseJson.optInt("houseNoId");
            houseNo = houseJson.optString("houseNo");
        }
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public String getHouseNo() {
        return houseNo;
    }
}
