/*
 * Parses a reply that holds one posted message into Message2, with its text, time, type,
 * visibility, counts, images, author, user replies and police replies (PoliceReply). The response
 * always creates a Message2, so getMessage never returns null, even when "message" is missing.
 * getTime, getImages, getResultDetail, getUser and getReplyTime each return the same field or list
 * as their plain getter.
 */
package com.syrorix.xilin.bean;

import com.example.codyy.photoview.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageResponse {

    private String ret;
    private String msg;
    private Message2 message;

    public MessageResponse(String jsonStr) throws JSONException {
        JSONObject jsonObject =new JSONObject(jsonStr);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        // optJSONObject yields null when "message" is absent. Message2 then returns early, leaving
        // its lists empty and its other fields null or 0.
        this.message=new Message2(jsonObject.optJSONObject("message"));
    }

    public Message2 getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public static class Message2{
        private int id;
        private String content;
        private String createTime;
        private String type;
        private boolean isPublic;
        private int browseNum;
        private int replyNum;
        private List<ImageInfo> imgs=new ArrayList<>();//图片
        private UserProfile user;//发布人
        private List<PoliceReply> policeReplies=new ArrayList<>();//警务回复
        private List<ForumData.KnowledgeData.Comment> replies=new ArrayList<>();//用户回复

        public Message2(JSONObject jsonObject) {
            if(jsonObject==null){
                return;
            }
            this.id=jsonObject.optInt("id");
            this.content=jsonObject.optString("content");
            this.createTime=jsonObject.optString("createTime");
            this.type=jsonObject.optString("type");
            // The JSON key "public" maps to the field isPublic.
            this.isPublic=jsonObject.optBoolean("public");
            this.browseNum=jsonObject.optInt("browseNum");
            this.replyNum=jsonObject.optInt("replyNum");
            // The author is built even when "user" is absent; in that case UserProfile receives
            // null.
            this.user=new UserProfile(jsonObject.optJSONObject("user"));
            JSONArray imgs=jsonObject.optJSONArray("imgs");
            if(imgs!=null){
                // The length is read once. Each image element goes through optJSONObject, so a
                // non-object entry reaches ImageInfo as null.
                int length=imgs.length();
                for(int i=0;i<length;i++){
                    this.imgs.add(new ImageInfo(imgs.optJSONObject(i)));
                }
            }
            // User replies reuse the comment type of the forum knowledge data. Each list keeps
            // JSON order, and an absent array leaves it empty.
            JSONArray replies=jsonObject.optJSONArray("replies");
            if(replies!=null){
                int length=replies.length();
                for(int i=0;i<length;i++){
                    this.replies.add(new ForumData.KnowledgeData.Comment(replies.optJSONObject(i)));
                }
            }
            JSONArray policeReplies=jsonObject.optJSONArray("policeReplies");
            if(policeReplies!=null){
                int length=policeReplies.length();
                for(int i=0;i<length;i++){
                    this.policeReplies.add(new PoliceReply(policeReplies.optJSONObject(i)));
                }
            }
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<ImageInfo> getImgs() {
            return imgs;
        }

        public List<PoliceReply> getPoliceReplies() {
            return policeReplies;
        }

        public List<ForumData.KnowledgeData.Comment> getReplies() {
            return replies;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public UserProfile getUser() {
            return user;
        }

        public boolean isPublic() {
            return isPublic;
        }

        // The names the interaction detail screen reads these values by.
        public String getTime() {
            return createTime;
        }

        public List<ImageInfo> getImages() {
            return imgs;
        }

        /** A question (type 1) is a consultation; a clue (type 2) is not. */
        public boolean isConsultation() {
            // Compares the raw "type" string. A missing type ("" after parsing) or a null type
            // (after an early return) counts as not a consultation; only "1" counts as one.
            return "1".equals(type);
        }

        /**
         * Changes only the count and leaves the replies list untouched, so replyNum and
         * getReplies().size() can differ.
         */
        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public static class PoliceReply implements java.io.Serializable {
            private String content;
            private String createTime;
            private List<ImageInfo> imgs =new ArrayList<>();
            private UserProfile fromUser;

            /**
             * Follows the same null rule as Message2: a null object leaves content, time and
             * fromUser null and imgs empty.
             */
            public PoliceReply(JSONObject jsonObject) {
                if(jsonObject==null){
                    return;
                }
                this.content=jsonObject.optString("content");
                this.createTime=jsonObject.optString("createTime");
                // The sender is read from "fromUser", not from "user".
                this.fromUser=new UserProfile(jsonObject.optJSONObject("fromUser"));
                JSONArray imgs=jsonObject.optJSONArray("imgs");
                if(imgs!=null){
                    for(int i=0;i<imgs.length();i++){
                        this.imgs.add(new ImageInfo(imgs.optJSONObject(i)));
                    }
                }
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public UserProfile getFromUser() {
                return fromUser;
            }

            public List<ImageInfo> getImgs() {
                return imgs;
            }

            // The names the police answer rows read these values by.
            public String getResultDetail() {
                return content;
            }

            public UserProfile getUser() {
                return fromUser;
            }

            public String getReplyTime() {
                return createTime;
            }

            public String getTime() {
                return createTime;
            }

            public List<ImageInfo> getImages() {
                return imgs;
            }
        }
    }
}
