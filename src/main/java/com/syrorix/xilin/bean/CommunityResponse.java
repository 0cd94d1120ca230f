/*
 * Parses a reply text into "ret", "msg" and a single Community read from the "community" object.
 * Only the community's name is exposed outside the constructor.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityResponse {
    private String ret;
    private String msg;
    private Community community;

    public CommunityResponse(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        ret = object.optString("ret");
        msg = object.optString("msg");
        // Always builds a Community, so getCommunity never returns null. With no "community"
        // object its fields keep their defaults, and getName returns null.
        community = new Community(object.optJSONObject("community"));

    }

    public Community getCommunity() {
        return community;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public static class Community {
        private int id;
        private String name;
        private int buildings;
        private String address;

        public Community(JSONObject object) {
            if (object != null) {
                id = object.optInt("id");
                name = object.optString("name");
                buildings = object.optInt("buildings");
                address = object.optString("address");
            }
        }

        public String getName() {
            return name;
        }
    }
}
