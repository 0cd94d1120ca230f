/*
 * Parses a community's building list into ret, msg and a list of BuildingItem rows, and exposes
 * that one list under three getter names. The same list object is returned every time, so a change
 * made through one getter, such as adding head or tail rows, is seen through the others. A missing
 * or non-array "buildings" leaves the list empty.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buildings of a community: {"ret","msg","buildings":[{id,buildingNo,name,userNum}]}.
 */
public class BuildingListBean {
    private String ret, msg;
    private List<BuildingItem> buildings = new ArrayList<>();

    public BuildingListBean(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("buildings");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // A non-object entry still adds an item with id 0 and null strings. That item's
                // getName() returns null, because its buildingNo is null too.
                buildings.add(new BuildingItem(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<BuildingItem> getBuildings() {
        return buildings;
    }

    /** The buildings, under the name the pickers read them by. */
    public List<BuildingItem> getList() {
        return buildings;
    }

    /** The buildings, under the name the group member picker reads them by. */
    public List<BuildingItem> getBuildingList() {
        return buildings;
    }

    /**
     * One building: {id,buildingNo,name,type,userNum}.
     */
    public static class BuildingItem implements Serializable {
        private int id;
        private String buildingNo;
        private String name;
        private int type;
        private int userNum;
        private String userName;

        public BuildingItem() {
        }

        public BuildingItem(JSONObject json) {
            if (json == null) {
                return;
            }
            id = json.optInt("id");
            buildingNo = json.optString("buildingNo");
            name = json.optString("name");
            type = json.optInt("type");
            userNum = json.optInt("userNum");
            userName = json.optString("userName");
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBuildingNo() {
            return buildingNo;
        }

        public void setBuildingNo(String buildingNo) {
            this.buildingNo = buildingNo;
        }

        /** A row added on the screen carries only its buildingNo, which the backend also sends as its name. */
        public String getName() {
            // The fallback applies only when name is null. A JSON-built item gets an empty string
            // for a missing "name", so the fallback serves items built with the no-arg
            // constructor: after setBuildingNo("3"), getName() returns "3".
            return name != null ? name : buildingNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        /** The lists' head (-1) and tail (-2) rows are marked by their id; other rows carry the type sent. */
        public int getType() {
            // Any negative id overrides the stored type. For example, id -1 returns -1, id -2
            // returns -2, and id 5 with type 1 returns 1. setType has no visible effect on rows
            // with a negative id.
            return id < 0 ? id : type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * userNum has no setter, so it is set only from the JSON "userNum" value, and stays 0
         * otherwise.
         */
        public int getUserNum() {
            return userNum;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
