/*
 * Parses a mutual-help list reply into "ret", "msg" and a list of MutualHelpMessage items from
 * "mutualHelpMessages". An instance can also be made with no reply at all, giving null strings and
 * an empty list.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MutualHelpListResponse {
    private String msg;
    private String ret;
    private List<MutualHelpMessage> mutualHelpMessages = new ArrayList<>();


    /**
     * Leaves ret and msg null, unlike parsing a reply that lacks those keys, which gives empty
     * strings.
     */
    public MutualHelpListResponse() {
    }

    public String getMsg() {
        return msg;
    }

    public List<MutualHelpMessage> getMutualHelpMessages() {
        return mutualHelpMessages;
    }

    public String getRet() {
        return ret;
    }

    public MutualHelpListResponse(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        ret = object.optString("ret");
        msg = object.optString("msg");
        // A missing or non-array value leaves the list empty, and items keep the server's order.
        JSONArray array = object.optJSONArray("mutualHelpMessages");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                mutualHelpMessages.add(new MutualHelpMessage(array.optJSONObject(i)));
            }
        }
    }

    public static class MutualHelpMessage {
        private String categoryDes;
        private int categoryId;
        private String cover;
        private int id;
        private int orderNum;
        private String reward;
        private int reliability;
        private String title;
        private UserProfile user;


        /**
         * The user is always built for a non-null object, even with no "user" key, so getUser is
         * null only for a null element.
         */
        public MutualHelpMessage(JSONObject object) {
            if (object != null) {
                id = object.optInt("id");
                title = object.optString("title");
                cover = object.optString("cover");
                reward = object.optString("reward");
                // orderNum and reliability are stored as the ints sent, and a missing key gives 0.
                orderNum = object.optInt("orderNum");
                reliability = object.optInt("reliability");
                categoryId = object.optInt("categoryId");
                categoryDes = object.optString("categoryDes");
                JSONObject object1 = object.optJSONObject("user");
                user = new UserProfile(object1);
            }
        }

        public String getCover() {
            return cover;
        }

        public int getId() {
            return id;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public String getReward() {
            return reward;
        }

        public String getTitle() {
            return title;
        }

        public UserProfile getUser() {
            return user;
        }
    }
}
