/*
 * Parses a personnel list reply into "ret", "msg", a "token" string and a list of Personnel read
 * from "personnelInformationList". Personnel is Serializable and can also be made empty and given
 * an id and name through setters. PersonnelSearchResponse reuses it for search results.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelListResponse {
    private String ret;
    private String msg;
    private String token;
    /**
     * getPersonnelList returns this stored list itself, so callers can change its contents.
     */
    private ArrayList<Personnel> personnelList = new ArrayList<>();

    public PersonnelListResponse(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        ret = object.optString("ret");
        msg = object.optString("msg");
        // A missing "token" key gives an empty string.
        token = object.optString("token");
        JSONArray array = object.optJSONArray("personnelInformationList");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                personnelList.add(new Personnel(array.optJSONObject(i)));
            }
        }
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<Personnel> getPersonnelList() {
        return personnelList;
    }

    public String getRet() {
        return ret;
    }

    public String getToken() {
        return token;
    }

    public static class Personnel implements Serializable {
        private int id;
        private String name;
        private String communityName;
        private String face;
        /**
         * The identity code is kept as the int sent, and a missing key gives 0.
         */
        private int identity;

        public void setId(int id) {
            this.id = id;
        }

        public String getFace() {
            return face;
        }

        public int getId() {
            return id;
        }

        public int getIdentity() {
            return identity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCommunityName() {
            return communityName;
        }

        public Personnel(JSONObject object) {
            if (object != null) {
                id = object.optInt("id");
                name = object.optString("name");
                communityName = object.optString("communityName");
                face = object.optString("face");
                identity = object.optInt("identity");
            }
        }

        /**
         * Leaves the strings null and the ints 0. setId and setName are the only ways to fill the
         * instance afterwards.
         */
        public Personnel() {
        }
    }
}
