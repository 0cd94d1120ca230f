/*
 * Parses a community vote list into a status pair and a list of VoteDetailContent, one for each
 * element of "data". Several vote values may come from either of two keys; the code prefers one
 * key and falls back to the other. Each vote nests its creator as a UserProfile and builds one
 * VoteOption for each "options" element. An option's selected flag is the only value that can
 * change after parsing.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Votes of the community: {"ret","msg","data":[…]}.
 */
public class VoteContent {
    private String ret, msg;
    private List<VoteDetailContent> data = new ArrayList<>();

    /**
     * Throws JSONException when the text is not a JSON object. A missing or non-array "data"
     * leaves the list empty, never null.
     */
    public VoteContent(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("data");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                data.add(new VoteDetailContent(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<VoteDetailContent> getData() {
        return data;
    }

    /**
     * One vote: {id,title,description,status(1 running, 2 ended),voteType,anonymous,voted,canVote,voterCount,createTime,creator,options[]}.
     */
    public static class VoteDetailContent implements Serializable {
        private int id;
        private String title;
        private String description;
        private int status;
        private int voteType;
        private boolean anonymous;
        private boolean voted;
        private boolean canVote;
        private int voterCount;
        private String createTime;
        private UserProfile user;
        private List<VoteOption> options = new ArrayList<>();

        public VoteDetailContent() {
        }

        /**
         * A null object leaves strings and user null, numbers 0, flags false and options empty.
         */
        public VoteDetailContent(JSONObject json) {
            if (json == null) {
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            title = json.optString("title");
            // "content" is used when present; otherwise "description" is used, and with neither
            // the value is "". For example, {"description":"d"} gives "d", while
            // {"content":"c","description":"d"} gives "c".
            description = json.optString("content", json.optString("description"));
            status = json.optInt("status");
            voteType = json.optInt("voteType");
            // "isAnonymous" wins over "anonymous". With neither key present, the vote counts as
            // not anonymous.
            anonymous = json.optBoolean("isAnonymous", json.optBoolean("anonymous"));
            voted = json.optBoolean("voted");
            canVote = json.optBoolean("canVote");
            voterCount = json.optInt("voterCount");
            createTime = json.optString("createTime");
            // The branch depends on has("creator") alone. {"creator":null,"user":{…}} still takes
            // the creator branch and gets null from optJSONObject. It therefore yields an empty
            // profile instead of the "user" one.
            user = new UserProfile(json.has("creator") ? json.optJSONObject("creator") : json.optJSONObject("user"));
            array = json.optJSONArray("options");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    options.add(new VoteOption(array.optJSONObject(i)));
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

        public int getVoterCount() {
            return voterCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTime() {
            return createTime;
        }

        /** 1 single choice, 2 multiple choice. */
        public int getChoiceType() {
            return voteType;
        }

        /**
         * Returns the vote's voterCount, not the count of any single option.
         */
        public int getVoteNum() {
            return voterCount;
        }

        public UserProfile getUser() {
            return user;
        }

        public List<VoteOption> getOptions() {
            return options;
        }

        /**
         * One option of a vote: {id,text,count,selected}.
         */
        public static class VoteOption implements Serializable {
            private int id;
            private String content;
            private int count;
            private boolean selected;

            public VoteOption() {
            }

            public VoteOption(JSONObject json) {
                if (json == null) {
                    return;
                }
                id = json.optInt("id");
                // The option label comes from "text", and both getContent and getName return it.
                content = json.optString("text");
                // "voteNum" is preferred, then "count", then 0. So {"count":5} gives 5 and
                // {"voteNum":2,"count":5} gives 2.
                count = json.optInt("voteNum", json.optInt("count"));
                selected = json.optBoolean("selected");
            }

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getName() {
                return content;
            }

            public int getCount() {
                return count;
            }

            public boolean isSelected() {
                return selected;
            }

            /**
             * selected starts from the parsed value and is the one option field a caller may
             * change afterwards.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
