/*
 * Parses a JSON reply holding police contacts and two post lists into a result code, a message and
 * three lists. The constructor walks "policeList", "lastReplyList" and "newList" the same way,
 * turning each element into a PoliceInfo or PostItem in array order; an absent array leaves its
 * list empty. PostItem also wraps its "user" object in a UserProfile. Nothing changes after
 * construction, and the getters return the lists themselves rather than copies.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoliceListResponse {
    private String result;
    private String message;
    private List<PoliceInfo> policeList = new ArrayList<>();
    private List<PostItem> lastReplyList = new ArrayList<>();
    private List<PostItem> newList = new ArrayList<>();

    /**
     * Throws JSONException only when the text is not a JSON object; a missing "ret" or "msg"
     * becomes an empty string.
     */
    public PoliceListResponse(String json) throws JSONException {
        JSONObject json1 = new JSONObject(json);
        result = json1.optString("ret");
        message = json1.optString("msg");

        JSONArray pList = json1.optJSONArray("policeList");
        if (pList != null) {
            int count = pList.length();
            for (int i = 0; i < count; i++) {
                // A non-object element arrives as null, and PoliceInfo then leaves every field
                // null.
                policeList.add(new PoliceInfo(pList.optJSONObject(i)));
            }
        }

        JSONArray lastReplys = json1.optJSONArray("lastReplyList");
        if (lastReplys != null) {
            int count = lastReplys.length();
            for (int i = 0; i < count; i++) {
                // lastReplyList and newList share the PostItem type, so both are read from the
                // same set of keys.
                lastReplyList.add(new PostItem(lastReplys.optJSONObject(i)));
            }
        }

        JSONArray news = json1.optJSONArray("newList");
        if (news != null) {
            int count = news.length();
            for (int i = 0; i < count; i++) {
                newList.add(new PostItem(news.optJSONObject(i)));
            }
        }
    }

    public List<PostItem> getLastReplyList() {
        return lastReplyList;
    }

    public String getMessage() {
        return message;
    }

    public List<PostItem> getNewList() {
        return newList;
    }

    public List<PoliceInfo> getPoliceList() {
        return policeList;
    }

    public String getResult() {
        return result;
    }

    public static class PostItem {
        private int policeReplyNum;
        private String createTime;
        private int postId;
        private int replyNum;
        private String img;
        private boolean publicFlag;
        private int lastReplyId;
        private int browseNum;
        private UserProfile user;
        private String content;

        /**
         * With a null object every field keeps its default of 0, false or null, including user;
         * with an object present, missing keys give 0, false or an empty string.
         */
        public PostItem(JSONObject jsonObject) {
            if (jsonObject != null) {
                // The post id comes from the "id" key, not from a key named postId.
                postId = jsonObject.optInt("id");
                content = jsonObject.optString("content");
                img = jsonObject.optString("img");
                createTime = jsonObject.optString("createTime");
                // optBoolean yields false when "publicX" is absent.
                publicFlag = jsonObject.optBoolean("publicX");
                browseNum = jsonObject.optInt("browseNum");
                replyNum = jsonObject.optInt("replyNum");
                policeReplyNum = jsonObject.optInt("policeReplyNum");
                lastReplyId = jsonObject.optInt("lastReplyId");
                // A UserProfile is built even when the "user" key is missing, and it receives null
                // in that case.
                user = new UserProfile(jsonObject.optJSONObject("user"));
            }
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

        public int getPostId() {
            return postId;
        }

        public String getImg() {
            return img;
        }

        public int getLastReplyId() {
            return lastReplyId;
        }

        public int getPoliceReplyNum() {
            return policeReplyNum;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public UserProfile getUser() {
            return user;
        }

        public boolean isPublicFlag() {
            return publicFlag;
        }
    }

    public static class PoliceInfo {
        private String organization;
        private String name;
        private String phoneNumber;
        private String avator;

        /**
         * A present object with missing keys gives empty strings, whereas a null object leaves all
         * four fields null.
         */
        public PoliceInfo(JSONObject jsonObject) {
            if (jsonObject != null) {
                name = jsonObject.optString("name");
                avator = jsonObject.optString("avator");
                organization = jsonObject.optString("organization");
                phoneNumber = jsonObject.optString("phoneNumber");
            }
        }

        public String getAvator() {
            return avator;
        }

        public String getName() {
            return name;
        }

        public String getOrganization() {
            return organization;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }
    }
}
