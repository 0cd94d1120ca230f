/*
 * Parses one vote, or one seal application, from the "data" object: counts, flags, codes, text,
 * end time and images. The getters come in pairs, with names for votes and names for seals or
 * counts over the same fields. So getTime returns endTime, getJoinCount voteNumber, getTotalCount
 * membersNumber, and getAgreeCount and getRefuseCount the agree and disagree numbers. After a
 * successful parse the response always holds a non-null VoteDetail.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import com.example.codyy.photoview.ImageInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投票
 */
public class VoteResponse {
    public static class VoteDetail {
        private int agreeNumber;
        private String content;
        private String endTime;
        private int disagreeNumber;
        private List<ImageInfo> images = new ArrayList<>();
        private int id;
        private int membersNumber;
        private int purpose;
        private String sponsor;
        private int state;
        private int type;
        private boolean voted;
        private int voteNumber;
        private int voteType;

        /**
         * A null "data" object leaves every count and code at 0, voted false and the images empty.
         * getStatus is then not 1, so the vote reads as closed.
         */
        public VoteDetail(JSONObject json) {
            if (json != null) {
                id = json.optInt("id");
                sponsor = json.optString("sponsor");
                type = json.optInt("type");
                purpose = json.optInt("purpose");
                state = json.optInt("state");
                endTime = json.optString("endTime");
                content = json.optString("content");
                // optBoolean gives false when "voted" is missing, which looks the same as not
                // having voted.
                voted = json.optBoolean("voted");
                agreeNumber = json.optInt("agreeNumber");
                disagreeNumber = json.optInt("disagreeNumber");
                voteNumber = json.optInt("voteNumber");
                membersNumber = json.optInt("membersNumber");
                voteType = json.optInt("voteType");

                // A missing "imgs" array leaves the image list empty. Each element, null included,
                // goes to ImageInfo as it stands.
                JSONArray imagesArray = json.optJSONArray("imgs");
                if (imagesArray != null) {
                    int length = imagesArray.length();
                    for (int i = 0; i < length; i++) {
                        ImageInfo image = new ImageInfo(imagesArray.optJSONObject(i));
                        images.add(image);
                    }
                }
            }
        }

        public int getAgreeNumber() {
            return this.agreeNumber;
        }

        public String getContent() {
            return this.content;
        }

        public int getDisagreeNumber() {
            return this.disagreeNumber;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public List<ImageInfo> getImages() {
            return this.images;
        }

        public int getMembersNumber() {
            return this.membersNumber;
        }

        public int getPurpose() {
            return this.purpose;
        }

        public int getState() {
            return this.state;
        }

        public int getType() {
            return this.type;
        }

        public int getVoteNumber() {
            return this.voteNumber;
        }

        public boolean isVoted() {
            return this.voted;
        }

        /** Seal applications: the seal (1 公章, 2 财务公用章), sent as "type". */
        public int getSealType() {
            return this.type;
        }

        /** Seal applications: 1 inner, 2 outer use, sent as "purpose". */
        public int getSealChannel() {
            return this.purpose;
        }

        public String getTime() {
            return this.endTime;
        }

        /** 1 while the vote is open. */
        public int getStatus() {
            return this.state;
        }

        /** 1: only committee members vote; 2: everyone may. */
        public int getVoteType() {
            return this.voteType;
        }

        public int getJoinCount() {
            return this.voteNumber;
        }

        public int getTotalCount() {
            return this.membersNumber;
        }

        public int getAgreeCount() {
            return this.agreeNumber;
        }

        public int getRefuseCount() {
            return this.disagreeNumber;
        }
    }


    private String message;

    private String status;

    private VoteDetail vote;

    /**
     * Throws JSONException only if content is not a JSON object. getRet and getMsg return the same
     * status and message as getStatus and getMessage.
     */
    public VoteResponse(String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        status = json.optString("ret");
        message = json.optString("msg");
        vote = new VoteDetail(json.optJSONObject("data"));
    }

    public VoteDetail getVote() {
        return vote;
    }


    public String getMessage() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }

    public String getRet() {
        return this.status;
    }

    public String getMsg() {
        return this.message;
    }

    /** The seal application (or vote) itself, under the name the seal detail reads. */
    public VoteDetail getData() {
        return vote;
    }

}
