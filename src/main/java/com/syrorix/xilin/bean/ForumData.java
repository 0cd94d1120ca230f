/*
 * Parses the reply to a shared-message detail request into a status pair and a KnowledgeData tree.
 * The outer constructor parses the text and hands the inner object to KnowledgeData. KnowledgeData
 * builds UserProfile, ImageInfo, MessageImage and Comment objects from its fields and arrays, and
 * each Comment builds its CommentReply children and stamps them with its own id. The constructors
 * fill everything in once. Afterwards only the like state and the comment and reply fields change,
 * through setters, and the many alias getters read the same fields under the names different
 * screens expect.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.example.codyy.photoview.ImageInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail of one shared message: {"ret","msg","sharedMessage":{id,type,content,createTime,
 * browseNum,replyNum,evaluateNum,evaluated,imgs[],user,evaluateUsers[],replies[]}}.
 * getData() is never null; its fields stay empty when "sharedMessage" is missing.
 */
public class ForumData {

    private String ret, msg;
    private KnowledgeData data;

    /**
     * Throws JSONException when the text is not a JSON object; a missing "ret" or "msg" comes back
     * as an empty string from optString.
     */
    public ForumData(String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        ret = jsonObject.optString("ret");
        msg = jsonObject.optString("msg");
        // A "sharedMessage" that is present but not an object is handled the same as a missing
        // one, since optJSONObject returns null for both.
        data = new KnowledgeData(jsonObject.optJSONObject("sharedMessage"));
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public KnowledgeData getData() {
        return data;
    }

    /**
     * The message itself: text, pictures, author, the users who liked it and the comments.
     */
    public static class KnowledgeData implements Serializable {
        private int id;
        private String type;
        private String content;
        private String createTime;
        private int browseNum;
        private int replyNum;
        /**
         * Read from "evaluateNum". setLiked does not touch this count, so the like flag and the
         * count are set independently.
         */
        private int likeCount;
        private boolean liked;
        private UserProfile user;
        /**
         * The three lists start empty and only the constructor appends to them; the getters hand
         * out these same list objects, so a change a caller makes shows up in every later read.
         */
        private List<ImageInfo> images = new ArrayList<>();
        private List<MessageImage> likers = new ArrayList<>();
        private List<Comment> comments = new ArrayList<>();
        private String tag;

        public KnowledgeData(JSONObject json) {
            // A null object still gets a UserProfile, so getUser never returns null; every other
            // field keeps its Java default (0, false, null) and the lists stay empty.
            if (json == null) {
                user = new UserProfile();
                return;
            }
            id = json.optInt("id");
            type = json.optString("type");
            content = json.optString("content");
            createTime = json.optString("createTime");
            browseNum = json.optInt("browseNum");
            replyNum = json.optInt("replyNum");
            likeCount = json.optInt("evaluateNum");
            liked = json.optBoolean("evaluated");
            user = new UserProfile(json.optJSONObject("user"));
            tag = json.optString("tag");
            JSONArray array = json.optJSONArray("imgs");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // optJSONObject returns null for an element that is not an object, and that
                    // null still goes to ImageInfo, so each array slot yields one entry.
                    images.add(new ImageInfo(array.optJSONObject(i)));
                }
            }
            // The key's presence picks the source. When "evaluateUsers" is present it is used even
            // if its value is not an array, which leaves likers empty; "reliableEvaluateUsers" is
            // read only when "evaluateUsers" is absent.
            array = json.has("evaluateUsers") ? json.optJSONArray("evaluateUsers") : json.optJSONArray("reliableEvaluateUsers");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // A non-object element becomes a MessageImage with userId 0 and a null avatar
                    // rather than being skipped.
                    likers.add(new MessageImage(array.optJSONObject(i)));
                }
            }
            array = json.optJSONArray("replies");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // Each reply becomes a Comment, which also parses that comment's own nested
                    // replies.
                    comments.add(new Comment(array.optJSONObject(i)));
                }
            }
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public int getReplyNum() {
            return replyNum;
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

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public UserProfile getUser() {
            return user;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public List<MessageImage> getLikers() {
            return likers;
        }

        public List<Comment> getComments() {
            return comments;
        }

        /**
         * One user who liked an item: the user id and the avatar url.
         */
        public static class MessageImage implements Serializable {
            private int userId;
            private String avatar;

            public MessageImage(int userId, String avatar) {
                this.userId = userId;
                this.avatar = avatar;
            }

            /** Reads a user summary: "id" and "avator". */
            public MessageImage(JSONObject json) {
                // A null object leaves userId 0 and avatar null.
                if (json != null) {
                    userId = json.optInt("id");
                    avatar = json.optString("avator");
                }
            }

            public int getUserId() {
                return userId;
            }

            public String getAvatar() {
                return avatar;
            }
        }

        /**
         * A top-level comment: {id,content,createTime,fromUser,replies[]}. Its replies answer it
         * or one another.
         */
        public static class Comment implements Serializable {
            private int id;
            private String content;
            private String pubDate;
            private UserProfile user;
            private List<CommentReply> replies = new ArrayList<>();
            /**
             * zan holds the "evaluated" flag. isZan, isEvaluated, isReplyEnabled and isReliable
             * all return it, and setZan and setChecked both overwrite it, so a change through any
             * one of them shows in all the others.
             */
            private boolean zan;
            /**
             * zanCount holds "evaluateNum"; getCount and getZanCount read it, and setCount and
             * setZanCount write it.
             */
            private int zanCount;

            /**
             * Used by callers that fill a comment through setters; user stays null until setUser
             * is called, which getNickname allows for.
             */
            public Comment() {
            }

            public Comment(JSONObject json) {
                // A null object gives an empty comment with a non-null user, id 0 and no replies.
                if (json == null) {
                    user = new UserProfile();
                    return;
                }
                id = json.optInt("id");
                content = json.optString("content");
                pubDate = json.optString("createTime");
                user = new UserProfile(json.optJSONObject("fromUser"));
                zan = json.optBoolean("evaluated");
                zanCount = json.optInt("evaluateNum");
                JSONArray array = json.optJSONArray("replies");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        // id is read above, before this loop, so every reply carries its parent's
                        // id; if the id were read after the loop, every reply would be stamped
                        // with 0.
                        replies.add(new CommentReply(array.optJSONObject(i)).withCommentId(id));
                    }
                }
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPubDate() {
                return pubDate;
            }

            public void setPubDate(String pubDate) {
                this.pubDate = pubDate;
            }

            /**
             * setTime, setPubDate and setCreateTime all write pubDate.
             */
            public void setTime(String pubDate) {
                this.pubDate = pubDate;
            }

            /** The property repair screens name the comment's id and time so. */
            public int getCommentId() {
                return id;
            }

            public void setCreateTime(String createTime) {
                this.pubDate = createTime;
            }

            public UserProfile getUser() {
                return user;
            }

            public void setUser(UserProfile user) {
                this.user = user;
            }

            public List<CommentReply> getReplies() {
                return replies;
            }

            /**
             * A reply under a comment: {id,content,createTime,fromUser,toUser}. commentId is the
             * comment it belongs to.
             */
            public static class CommentReply implements Serializable {
                private int id;
                /**
                 * commentId is not read from the JSON. It stays 0 until withCommentId,
                 * setCommentId or withParentId sets it, and Comment's constructor does this for
                 * the replies it parses.
                 */
                private int commentId;
                private String content;
                private String pubDate;
                private UserProfile user;
                private UserProfile replyTo;

                public CommentReply() {
                }

                public CommentReply(JSONObject json) {
                    // A null object still yields a non-null user and replyTo, both fresh
                    // UserProfile objects.
                    if (json == null) {
                        user = new UserProfile();
                        replyTo = new UserProfile();
                        return;
                    }
                    id = json.optInt("id");
                    content = json.optString("content");
                    pubDate = json.optString("createTime");
                    user = new UserProfile(json.optJSONObject("fromUser"));
                    // When "toUser" is absent, replyTo comes from UserProfile's JSON constructor
                    // given null, and withReplyUser can replace it afterwards.
                    replyTo = new UserProfile(json.optJSONObject("toUser"));
                }

                /** Sets the comment this reply belongs to and returns this reply. */
                public CommentReply withCommentId(int commentId) {
                    this.commentId = commentId;
                    return this;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getCommentId() {
                    return commentId;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getPubDate() {
                    return pubDate;
                }

                public UserProfile getUser() {
                    return user;
                }

                public void setUser(UserProfile user) {
                    this.user = user;
                }

                public UserProfile getReplyTo() {
                    return replyTo;
                }

                public void setReplyTo(UserProfile replyTo) {
                    this.replyTo = replyTo;
                }

                // The names the help detail screens read these values by.
                public UserProfile getFromUser() {
                    return user;
                }

                public UserProfile getToUser() {
                    return replyTo;
                }

                /**
                 * setReplyTo and setReplyTarget write the same field, which getReplyTo and
                 * getToUser both read.
                 */
                public void setReplyTarget(UserProfile replyTo) {
                    this.replyTo = replyTo;
                }

                /**
                 * Unlike a usual setter, this returns the reply, so it can be chained like
                 * withCommentId.
                 */
                public CommentReply setCommentId(int commentId) {
                    return withCommentId(commentId);
                }

                public CommentReply withParentId(int commentId) {
                    return withCommentId(commentId);
                }

                /** Takes the comment's author as the one replied to where the reply names nobody. */
                public CommentReply withReplyUser(UserProfile commentUser) {
                    // Example: a replyTo that is null or has id 0 is replaced by commentUser,
                    // while a replyTo with id 7 is kept. The comment's constructor never calls
                    // this, so the fallback applies only where a caller asks for it.
                    if (replyTo == null || replyTo.getId() == 0) {
                        this.replyTo = commentUser;
                    }
                    return this;
                }
            }

            /** Whether the caller liked this comment ("evaluated"). */
            public boolean isZan() {
                return zan;
            }

            public boolean isEvaluated() {
                return zan;
            }

            /** Whether the comment carries the "reliable" mark (the "evaluated" key). */
            public boolean isReplyEnabled() {
                return zan;
            }

            // The names the police screens and the shared-message reply like read these values by.
            public boolean isReliable() {
                return zan;
            }

            public void setChecked(boolean checked) {
                this.zan = checked;
            }

            public int getCount() {
                return zanCount;
            }

            public void setCount(int count) {
                this.zanCount = count;
            }

            public String getCriticalContent() {
                return content;
            }

            public List<CommentReply> getSubReplies() {
                return replies;
            }

            public void setZan(boolean zan) {
                this.zan = zan;
            }

            public int getZanCount() {
                return zanCount;
            }

            public void setZanCount(int zanCount) {
                this.zanCount = zanCount;
            }

            /** The commenter's name, as the article detail screen reads it. */
            public String getNickname() {
                // Guards a null user, which occurs only for a comment made by the no-argument
                // constructor or after setUser(null), and gives an empty string in that case.
                return user == null ? "" : user.getName();
            }
        }

        // The names the shared-message detail screen reads these values by.
        public String getPublishTime() {
            return createTime;
        }

        public int getViewCount() {
            return browseNum;
        }

        public String getTag() {
            return tag;
        }

        public List<MessageImage> getZanUsers() {
            return likers;
        }

        /**
         * Read from "replyNum", not from the size of the comments list, so the two can differ.
         */
        public int getCommentCount() {
            return replyNum;
        }

        /**
         * isZan and isEvaluated both return liked, and getZanCount returns likeCount, so setLiked
         * and setLikeCount change what these report too.
         */
        public boolean isZan() {
            return liked;
        }

        public boolean isEvaluated() {
            return liked;
        }

        public int getZanCount() {
            return likeCount;
        }
    }
}
