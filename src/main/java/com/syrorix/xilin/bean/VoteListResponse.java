/*
 * Parses a vote list. It reads the status, the message and one VoteSummary per element of the
 * "data" array, each with integer codes for type, purpose and state plus a sponsor and a creation
 * time. The same list also serves seal applications through getApplyTime, getSealType and
 * getSealChannel, which return createTime, type and purpose unchanged.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投票列表
 */
public class VoteListResponse {
    public static class VoteSummary {
        private String createTime;
        private int id;
        private int purpose;
        private String sponsor;
        private int state;
        private int type;

        /**
         * A null object leaves id, type, purpose and state at 0, and a state of 0 matches none of
         * the codes 1 to 3. The strings stay null.
         */
        public VoteSummary(JSONObject json) {
            if (json != null) {
                id = json.optInt("id");
                sponsor = json.optString("sponsor");
                type = json.optInt("type");
                purpose = json.optInt("purpose");
                state = json.optInt("state");
                createTime = json.optString("createTime");
            }
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public int getId() {
            return this.id;
        }

        public int getPurpose() {
            return this.purpose;
        }

        public String getSponsor() {
            return this.sponsor;
        }

        /**
         * 投票状态
         */
        public int getState() {
            return this.state;
        }

        public int getType() {
            return this.type;
        }

        public String getApplyTime() {
            return this.createTime;
        }

        public int getSealType() {
            return this.type;
        }

        public int getSealChannel() {
            return this.purpose;
        }

        /** 1 in progress, 2 passed, 3 not passed. */
        public int getVoteState() {
            return this.state;
        }
    }

    private String message;
    private String status;

    private List<VoteSummary> votes = new ArrayList<>();

    public VoteListResponse(String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        status = json.optString("ret");
        message = json.optString("msg");
        // Unlike the other list replies here, the array sits under the generic key "data". A
        // missing key leaves the list empty.
        JSONArray votesArray = json.optJSONArray("data");
        if (votesArray != null) {
            int length = votesArray.length();
            for (int i = 0; i < length; i++) {
                VoteSummary vote = new VoteSummary(votesArray.optJSONObject(i));
                votes.add(vote);
            }
        }
    }

    public List<VoteSummary> getVotes() {
        return this.votes;
    }

    public String getMessage() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }
}
