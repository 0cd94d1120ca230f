/*
 * Turns a JSON community-list reply into a status pair ("ret", "msg") and a list of Community
 * records, each holding an id, a name, an address and a building count. The reply and its records
 * are Serializable, so a parsed list can be passed on as a whole.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommunityListResponse implements Serializable{
    private String ret;
    private String msg;
    private List<Community> communities=new ArrayList<>();
    public CommunityListResponse(String jsonStr) throws JSONException{
        JSONObject jsonObject=new JSONObject(jsonStr);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        // Without a "communities" array the list stays empty, so callers can iterate over it
        // without a null check.
        JSONArray communities=jsonObject.optJSONArray("communities");
        if(communities!=null){
            for(int i=0;i<communities.length();i++){
                this.communities.add(new Community(communities.optJSONObject(i)));
            }
        }
    }

    public List<Community> getCommunities() {
        return communities;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public static class Community implements Serializable{
        private int id;
        private String name;
        private String address;
        private int buildings;

        /**
         * Missing keys fall back to the org.json defaults: 0 for id and buildings, and an empty
         * string for name and address. The object must not be null, because no guard comes before
         * the first optInt.
         */
        public Community(JSONObject jsonObject) {
            this.id=jsonObject.optInt("id");
            this.name=jsonObject.optString("name");
            this.address=jsonObject.optString("address");
            this.buildings=jsonObject.optInt("buildings");
        }

        public String getAddress() {
            return address;
        }

        public int getBuildings() {
            return buildings;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
