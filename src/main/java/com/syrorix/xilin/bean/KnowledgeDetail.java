/*
 * Parses a knowledge-article reply into ret, msg and a Knowledge object. Knowledge reuses
 * ForumData's MessageImage and Comment classes for its likers and comments, so comments and their
 * replies parse exactly as they do for shared messages. getData and getDetail return the same
 * object, and the many alias getters on Knowledge read the same few fields.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail of a knowledge article: {"ret","msg","knowledge":{…}}.
 */
public class KnowledgeDetail {
    private String ret, msg;
    private Knowledge data;

    public KnowledgeDetail(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        // A missing or non-object "knowledge" still produces a Knowledge, but one built from null,
        // whose user is null and whose other fields hold their defaults.
        data = new Knowledge(json.optJSONObject("knowledge"));
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public Knowledge getData() {
        return data;
    }

    /**
     * One knowledge article in full: {id,title,content,img,browseNum,createTime,evaluateNum,evaluated,user,evaluateUsers[],replies[]}.
     */
    public static class Knowledge implements Serializable {
        private int id;
        private String title;
        private String content;
        private String img;
        private int browseNum;
        private String createTime;
        /**
         * Read from "evaluateNum"; getLikeCount, getCount and getPraiseCount all return it, and
         * only setLikeCount changes it.
         */
        private int likeCount;
        private boolean liked;
        private UserProfile user;
        private List<ForumData.KnowledgeData.MessageImage> likers = new ArrayList<>();
        private List<ForumData.KnowledgeData.Comment> comments = new ArrayList<>();
        private String source;
        /**
         * Read from "replyNum" and kept apart from comments, so it can differ from
         * getComments().size(); setCommentCount changes only this number.
         */
        private int commentCount;

        public Knowledge() {
        }

        public Knowledge(JSONObject json) {
            if (json == null) {
                // Unlike ForumData.KnowledgeData, a null object leaves user null here, so getUser,
                // getPublisher and getAuthor return null and callers must check for it.
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            title = json.optString("title");
            content = json.optString("content");
            img = json.optString("img");
            browseNum = json.optInt("browseNum");
            createTime = json.optString("createTime");
            likeCount = json.optInt("evaluateNum");
            liked = json.optBoolean("evaluated");
            user = new UserProfile(json.optJSONObject("user"));
            source = json.optString("source");
            commentCount = json.optInt("replyNum");
            // Chooses the likers source by key presence: "evaluateUsers" wins whenever it is
            // present, even with a non-array value that leaves likers empty, and
            // "reliableEvaluateUsers" is used only when "evaluateUsers" is absent.
            array = json.has("evaluateUsers") ? json.optJSONArray("evaluateUsers") : json.optJSONArray("reliableEvaluateUsers");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    likers.add(new ForumData.KnowledgeData.MessageImage(array.optJSONObject(i)));
                }
            }
            array = json.optJSONArray("replies");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // Each Comment also parses its nested replies and stamps them with its own id.
                    comments.add(new ForumData.KnowledgeData.Comment(array.optJSONObject(i)));
                }
            }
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

        public String getImg() {
            return img;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isLiked() {
            return liked;
        }

        /**
         * setLiked does not change likeCount; the two values are set independently.
         */
        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public UserProfile getUser() {
            return user;
        }

        public List<ForumData.KnowledgeData.MessageImage> getLikers() {
            return likers;
        }

        public List<ForumData.KnowledgeData.Comment> getComments() {
            return comments;
        }

        // The names the article detail screen and its helpers read these values by.
        public UserProfile getPublisher() {
            return user;
        }

        public UserProfile getAuthor() {
            return user;
        }

        public String getSource() {
            return source;
        }

        public int getViewCount() {
            return browseNum;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getCount() {
            return likeCount;
        }

        public int getPraiseCount() {
            return likeCount;
        }
    }

    public Knowledge getDetail() {
        return data;
    }
}
