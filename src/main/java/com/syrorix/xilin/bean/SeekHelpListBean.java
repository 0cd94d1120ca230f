/*
 * Parses the reply that lists the user's help requests into a status pair and a list of
 * SeekHelpOrder entries, one for each element of "seekHelpMessages", in array order. Each entry is
 * built from its own object by the nested constructor. That constructor also nests the poster as a
 * UserProfile and, only when an accepted response with a nonzero id is present, an AcceptedUser.
 * Several getters return one field under a second name, so list screens can read the same value
 * either way.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's own help requests: {"ret","msg","seekHelpMessages":[…]}.
 */
public class SeekHelpListBean {
    private String ret, msg;
    private List<SeekHelpOrder> list = new ArrayList<>();

    /**
     * Throws JSONException when the text is not a JSON object. A missing "ret" or "msg" becomes
     * "". A missing or non-array "seekHelpMessages" leaves the list empty, never null.
     */
    public SeekHelpListBean(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("seekHelpMessages");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject yields null for an element that is not an object, so such an
                // element still adds an order, with every field left at its default.
                list.add(new SeekHelpOrder(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<SeekHelpOrder> getList() {
        return list;
    }

    /**
     * One help request: {id,title,content,reward,serviceTime,state,responseNum,acceptedResponse,user}.
     */
    public static class SeekHelpOrder implements Serializable {
        private int id;
        private String title;
        private String content;
        private String reward;
        private String serviceTime;
        private String state;
        private int responseNum;
        private boolean acceptedResponse;
        private UserProfile user;
        private SeekHelpDetailBean.SeekHelpDetail.AcceptedUser serviceResponse;

        public SeekHelpOrder() {
        }

        /**
         * A null object returns at once and leaves strings and user null and numbers 0. An object
         * that only lacks "user" still gets an empty UserProfile.
         */
        public SeekHelpOrder(JSONObject json) {
            if (json == null) {
                return;
            }
            id = json.optInt("id");
            title = json.optString("title");
            content = json.optString("content");
            // A help request carries "isFree" ("0" free); a response carries "reward".
            reward = json.optString("reward", json.optString("isFree"));
            serviceTime = json.optString("serviceTime");
            state = json.optString("state");
            responseNum = json.optInt("responseNum");
            acceptedResponse = json.optBoolean("acceptedResponse");
            user = new UserProfile(json.optJSONObject("user"));
            JSONObject accepted = json.optJSONObject("serviceResponse");
            // A missing object, or one whose "id" is missing or 0, leaves serviceResponse null.
            // For example, {"serviceResponse":{"id":0}} counts as no accepted response.
            if (accepted != null && accepted.optInt("id") != 0) {
                serviceResponse = new SeekHelpDetailBean.SeekHelpDetail.AcceptedUser(accepted);
            }
        }

        // The names the help-order lists read these values by.
        public String getStatus() {
            return state;
        }

        public String getAward() {
            return reward;
        }

        public int getResponseCount() {
            return responseNum;
        }

        /** The accepted helper's response, or null while none is accepted. */
        public SeekHelpDetailBean.SeekHelpDetail.AcceptedUser getServiceUser() {
            return serviceResponse;
        }

        public SeekHelpDetailBean.SeekHelpDetail.AcceptedUser getOrderInfo() {
            // Returns the same field as getServiceUser, so it is null under the same conditions.
            return serviceResponse;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getReward() {
            return reward;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getState() {
            return state;
        }

        public int getResponseNum() {
            return responseNum;
        }

        public boolean isAcceptedResponse() {
            return acceptedResponse;
        }

        public UserProfile getUser() {
            return user;
        }
    }
}
