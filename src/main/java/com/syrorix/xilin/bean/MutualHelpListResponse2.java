/*
 * Parses a list of mutual-help summaries. It reads the status "ret", the message "msg" and one
 * MutualHelpSummary per element of "mutualHelpMessages", each carrying a nested UserProfile for
 * its poster. Entries keep the array order, and a reply without the array gives an empty list.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MutualHelpListResponse2 {
    public static class MutualHelpSummary {
        private String cover;
        private int id;
        private String reward;
        private int serviceTimes;
        private String title;
        private UserProfile user;

        /**
         * A null object leaves user null along with the other fields, unlike a non-null object
         * that merely lacks the "user" key.
         */
        public MutualHelpSummary(JSONObject json) {
            if (json != null) {
                id = json.optInt("id");
                title = json.optString("title");
                cover = json.optString("cover");
                reward = json.optString("reward");
                serviceTimes = json.optInt("serviceTimes");
                // The UserProfile is built even when "user" is absent, in which case its
                // constructor gets null. So getUser is non-null for every summary parsed from a
                // non-null object.
                user = new UserProfile(json.optJSONObject("user"));
            }
        }

        public String getCover() {
            return this.cover;
        }

        public int getId() {
            return this.id;
        }

        public String getReward() {
            return this.reward;
        }

        public int getServiceTimes() {
            return this.serviceTimes;
        }

        public String getTitle() {
            return this.title;
        }

        public UserProfile getUser() {
            return this.user;
        }
    }

    private String message;

    private List<MutualHelpSummary> mutualHelps = new ArrayList<>();

    private String status;

    public MutualHelpListResponse2(String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        status = json.optString("ret");
        message = json.optString("msg");
        JSONArray messagesArray = json.optJSONArray("mutualHelpMessages");
        if (messagesArray != null) {
            int length = messagesArray.length();
            for (int index = 0; index < length; index++) {
                MutualHelpSummary mutualHelp = new MutualHelpSummary(messagesArray.optJSONObject(index));
                mutualHelps.add(mutualHelp);
            }
        }
    }

    public String getMessage() {
        return this.message;
    }

    public List<MutualHelpSummary> getMutualHelps() {
        return this.mutualHelps;
    }


    public String getStatus() {
        return this.status;
    }
}
