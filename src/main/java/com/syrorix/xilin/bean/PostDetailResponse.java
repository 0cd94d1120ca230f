/*
 * Parses a post detail reply into "ret", "msg" and one PostDetail read from the "notice" object.
 * PostDetail holds the text fields, a publisher and three lists: images from "imgs", attachments
 * from "attachments" and comments from "replies". Each attachment carries its own PostReply read
 * from "message". Many PostDetail getters are second names for the same field, such as getDate for
 * createTime and getReadCount for browseNum.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import com.example.codyy.photoview.ImageInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostDetailResponse {
    private String ret;
    private String msg;
    private PostDetail notice;

    public PostDetailResponse(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        ret = object.optString("ret");
        msg = object.optString("msg");
        // Always builds a PostDetail, so getNotice is never null. With no "notice" object its
        // lists are empty and its strings and user are null.
        notice = new PostDetail(object.optJSONObject("notice"));
    }

    public String getMsg() {
        return msg;
    }

    public PostDetail getNotice() {
        return notice;
    }

    public String getRet() {
        return ret;
    }

    public static class PostDetail {
        private List<ImageInfo> images = new ArrayList<>();
        private List<PostAttachment> attachments = new ArrayList<>();
        private List<ForumData.KnowledgeData.Comment> replies = new ArrayList<>();
        private String title;
        private String content;

        private String createTime;
        private int browseNum;
        private int publisherType;
        private int replyNum;
        private String author;

        private UserProfile user;

        public PostDetail(JSONObject object) {
            // The early return also skips building the user, so getUser and getPublisher return
            // null only in this case. A present object without "user" still gets a UserProfile.
            if (object == null)
                return;
            title = object.optString("title");
            content = object.optString("content");
            createTime = object.optString("createTime");
            browseNum = object.optInt("browseNum");
            publisherType = object.optInt("publisherType");
            replyNum = object.optInt("replyNum");
            author = object.optString("author");
            user = new UserProfile(object.optJSONObject("user"));
            // Each list is read the same way: a missing key leaves it empty, and a non-object
            // element reaches the item constructor as null.
            JSONArray array = object.optJSONArray("imgs");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    images.add(new ImageInfo(array.optJSONObject(i)));
                }
            }
            array = object.optJSONArray("attachments");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    attachments.add(new PostAttachment(array.optJSONObject(i)));
                }
            }
            // Comments use the same forum comment type as complaint replies.
            array = object.optJSONArray("replies");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    replies.add(new ForumData.KnowledgeData.Comment(array.optJSONObject(i)));
                }
            }

        }

        public List<PostAttachment> getAttachments() {
            return attachments;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public int getPublisherType() {
            return publisherType;
        }

        public List<ForumData.KnowledgeData.Comment> getReplies() {
            return replies;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the same list as getReplies.
         */
        public List<ForumData.KnowledgeData.Comment> getComments() {
            return replies;
        }

        public UserProfile getPublisher() {
            return user;
        }

        /** 1 committee, 2 property, 3 official: the "publisherType" sent. */
        public int getSourceType() {
            return publisherType;
        }

        public String getAuthor() {
            return author;
        }

        public String getDate() {
            return createTime;
        }

        /**
         * Returns the title, not the author; the "author" string comes from getAuthor.
         */
        public String getName() {
            return title;
        }

        public int getReadCount() {
            return browseNum;
        }

        public UserProfile getUser() {
            return user;
        }
    }

    /**
     * One attachment: its id, file name, type code, MD5 text, download path and a nested
     * PostReply. order is not read from JSON and stays 0 until setOrder is called.
     */
    public static class PostAttachment {
        private int order;
        private int id;
        private String downloadPath;
        private String fileName;
        private int type;
        private String md5;
        private String altDownloadPath;
        private PostReply message;

        public void setOrder(int order) {
            this.order = order;
        }

        public int getOrder() {

            return order;
        }

        public String getFileName() {
            return fileName;
        }

        public int getId() {
            return id;
        }

        public String getMd5() {
            return md5;
        }

        public PostReply getMessage() {
            return message;
        }

        public int getType() {
            return type;
        }

        public String getDownloadPath() {
            return downloadPath;
        }

        public PostAttachment(JSONObject object) {
            if (object == null)
                return;
            id = object.optInt("id");
            downloadPath = object.optString("downloadPath");
            fileName = object.optString("fileName");
            type = object.optInt("type");
            md5 = object.optString("md5");
            altDownloadPath = object.optString("downloadPath1");
            // The message is always built for a non-null object, so getMessage is null only for a
            // null element.
            message = new PostReply(object.optJSONObject("message"));
        }
    }

    /**
     * Title, type code and time of the "message" object nested in an attachment. A null object and
     * the no-argument constructor both leave the strings null and the type 0.
     */
    public static class PostReply {
        private String title;
        private int type;
        private String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public PostReply(JSONObject object) {
            if (object != null) {
                title = object.optString("title");
                type = object.optInt("type");
                createTime = object.optString("createTime");
            }

        }

        public PostReply() {

        }
    }
}
