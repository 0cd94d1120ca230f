/*
 * Parses a vote detail response into a reply code, a message and one Vote built from the "data"
 * object. The constructor throws JSONException when the response text cannot be parsed as a JSON
 * object. After that, every value is read with opt calls, so missing keys give empty strings,
 * zeros, false or empty lists instead of errors. Vote accepts two key names for several fields and
 * builds its creator, voters and options through the UserProfile and VoteOption constructors.
 * getData, getContent, getVote and getDetail all return the same Vote instance.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail of a vote: {"ret","msg","data":{…}}.
 */
public class VoteDetail {
    private String ret, msg;
    private Vote data;

    public VoteDetail(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        // optJSONObject gives null when "data" is missing or is not an object. Vote(null) then
        // keeps all its defaults, so data is never null once construction succeeds.
        data = new Vote(json.optJSONObject("data"));
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public Vote getData() {
        return data;
    }

    /** The vote, as the detail screen and its helpers name it. */
    public Vote getContent() {
        return data;
    }

    public Vote getVote() {
        return data;
    }

    public Vote getDetail() {
        return data;
    }

    /**
     * One vote in full: {id,title,description,creator,publishTime,deadline,status(1 running, 2 ended),voteType,anonymous,voted,canVote,voterCount,voters[],options[]}.
     */
    public static class Vote implements Serializable {
        private int id;
        private String title;
        private String description;
        private String publishTime;
        private String deadline;
        private int status;
        private int voteType;
        private boolean anonymous;
        private boolean voted;
        private boolean canVote;
        private int voterCount;
        private UserProfile creator;
        private List<UserProfile> voters = new ArrayList<>();
        private List<VoteContent.VoteDetailContent.VoteOption> options = new ArrayList<>();

        public Vote() {
        }

        /**
         * A null object returns at once, leaving zero, false and null fields and empty voters and
         * options lists.
         */
        public Vote(JSONObject json) {
            if (json == null) {
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            title = json.optString("title");
            // Each pair prefers the first key and falls back to the second. With
            // {"description":"x"} and no "content", description is "x"; with neither key it is the
            // empty string.
            description = json.optString("content", json.optString("description"));
            publishTime = json.optString("createTime", json.optString("publishTime"));
            deadline = json.optString("deadline");
            status = json.optInt("status");
            voteType = json.optInt("voteType");
            anonymous = json.optBoolean("isAnonymous", json.optBoolean("anonymous"));
            voted = json.optBoolean("voted");
            canVote = json.optBoolean("canVote");
            voterCount = json.optInt("voterCount");
            // The creator is read from "creator" whenever that key exists, and from "user" only
            // when it does not. If "creator" exists but is not an object, null is passed on and
            // "user" is not tried.
            creator = new UserProfile(json.has("creator") ? json.optJSONObject("creator") : json.optJSONObject("user"));
            // The one array variable is reused for voters and then options. A missing or non-array
            // key leaves that list empty.
            array = json.optJSONArray("voters");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // An element that is not an object comes back from optJSONObject as null, and
                    // it still adds one entry.
                    voters.add(new UserProfile(array.optJSONObject(i)));
                }
            }
            array = json.optJSONArray("options");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    options.add(new VoteContent.VoteDetailContent.VoteOption(array.optJSONObject(i)));
                }
            }
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getDeadline() {
            return deadline;
        }

        public int getStatus() {
            return status;
        }

        public int getVoteType() {
            return voteType;
        }

        public boolean isAnonymous() {
            return anonymous;
        }

        public boolean isVoted() {
            return voted;
        }

        public boolean isCanVote() {
            return canVote;
        }

        /**
         * Returns the same field as isCanVote.
         */
        public boolean canVote() {
            return canVote;
        }

        /** Open to voting: running, not voted yet and within the voters. */
        public boolean isVotable() {
            // Status 1 means running, per the class comment. Status 1 with voted false and canVote
            // true gives true, while any status-2 vote gives false whatever the flags.
            return status == 1 && !voted && canVote;
        }

        /** 1 single choice, 2 multiple choice. */
        public int getType() {
            return voteType;
        }

        /**
         * Returns voterCount, the same value as getVoterCount.
         */
        public int getVoteCount() {
            return voterCount;
        }

        /** The votes cast on all options together. */
        public int getTotalCount() {
            // Summed from the options' own counts rather than taken from voterCount. Counts 3, 5
            // and 0 give 8, and an empty options list gives 0.
            int total = 0;
            for (VoteContent.VoteDetailContent.VoteOption option : options) {
                total += option.getCount();
            }
            return total;
        }

        public int getVoterCount() {
            return voterCount;
        }

        public UserProfile getCreator() {
            return creator;
        }

        public List<UserProfile> getVoters() {
            return voters;
        }

        public List<VoteContent.VoteDetailContent.VoteOption> getOptions() {
            return options;
        }
    }
}
