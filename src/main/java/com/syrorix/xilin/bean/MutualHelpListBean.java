/*
 * Parses the user's offered services into status strings and ServiceProviderBean rows from
 * "mutualHelpMessages". Each row renames the server keys to display names: "orderNum" becomes the
 * deal count, "evaluationNum" the evaluation count, and "reliability" the like count. The state
 * string is the only field that can change after parsing, through either setState or setStatus.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Services the user offers: {"ret","msg","mutualHelpMessages":[…]}.
 */
public class MutualHelpListBean {
    private String ret, msg;
    private List<ServiceProviderBean> data = new ArrayList<>();

    public MutualHelpListBean(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("mutualHelpMessages");
        // A missing array leaves data empty, and an element that is not an object still adds a row
        // with default values.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                data.add(new ServiceProviderBean(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<ServiceProviderBean> getData() {
        return data;
    }

    /**
     * One service the user offers: {id,title,cover,reward,orderNum,evaluationNum,reliability,state}.
     */
    public static class ServiceProviderBean implements Serializable {
        private long id;
        private String serviceTitle;
        private String coverUrl;
        private String reward;
        private int dealCount;
        private int evaluateCount;
        private int likeCount;
        private String state;

        public ServiceProviderBean() {
        }

        public ServiceProviderBean(JSONObject json) {
            if (json == null) {
                return;
            }
            // Read as a long with optLong, so ids beyond the int range are kept whole; a missing
            // id gives 0.
            id = json.optLong("id");
            serviceTitle = json.optString("title");
            coverUrl = json.optString("cover");
            reward = json.optString("reward");
            dealCount = json.optInt("orderNum");
            evaluateCount = json.optInt("evaluationNum");
            // likeCount is filled from "reliability", not from any like key.
            likeCount = json.optInt("reliability");
            // optString yields "" when "state" is absent, so a parsed row has a non-null state
            // until a setter passes null.
            state = json.optString("state");
        }

        public long getId() {
            return id;
        }

        public String getServiceTitle() {
            return serviceTitle;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getReward() {
            return reward;
        }

        public int getDealCount() {
            return dealCount;
        }

        public int getEvaluateCount() {
            return evaluateCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public String getState() {
            return state;
        }

        public String getStatus() {
            return state;
        }

        /**
         * setStatus and setState write the same field, and getState and getStatus both return
         * whichever was called last.
         */
        public void setStatus(String state) {
            this.state = state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
