/*
 * Parses the home-screen reply into "ret", "msg" and five arrays: hot categories, hot complaints,
 * home messages, banners and notices. Each array is mapped element by element onto its nested
 * class and kept in the reply's order. A missing array leaves its list empty rather than null.
 * Nested user objects become UserProfile and "imgs" arrays become ImageInfo lists. All values are
 * fixed once parsed, and the getters return the lists themselves.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import com.example.codyy.photoview.ImageInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeResponse {
    private String ret, msg;
    private List<HomeMessage> homeMessages = new ArrayList<>();
    private List<Notice> notices = new ArrayList<>();
    private List<Banner2> banners = new ArrayList<>();
    private List<HotCategory> hotCategories = new ArrayList<>();

    /**
     * One hot discussion category, with its counts, picture and the users taking part.
     */
    public static class HotCategory {
        private int id;
        private String name;
        private String des;
        private int complainNum;
        private int discussNum;
        private String img;
        /**
         * Filled from "discussUsers". It stays empty when there is no such array or the category
         * object is null.
         */
        private List<UserProfile> discussUsers = new ArrayList<>();

        /**
         * A null object leaves ids and counts at 0 and strings at null. When the object is
         * present, a missing key gives 0 or an empty string instead.
         */
        public HotCategory(JSONObject jsonObject) {
            if (jsonObject != null) {
                id = jsonObject.optInt("id");
                name = jsonObject.optString("name");
                des = jsonObject.optString("des");
                complainNum = jsonObject.optInt("complainNum");
                discussNum = jsonObject.optInt("discussNum");
                img = jsonObject.optString("img");

                JSONArray jsonArray = jsonObject.optJSONArray("discussUsers");
                if (jsonArray != null) {
                    for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                        discussUsers.add(new UserProfile(jsonArray.optJSONObject(i)));
                    }
                }
            }
        }

        public String getDes() {
            return des;
        }

        public int getDiscussNum() {
            return discussNum;
        }

        public List<UserProfile> getDiscussUsers() {
            return discussUsers;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        // The hot-discussion row reads the category under these names.
        public String getTitle() {
            return name;
        }

        public String getDescription() {
            return des;
        }

        /**
         * Returns the same list as getDiscussUsers. getMemberCount returns the server's
         * "discussNum", which need not equal this list's size.
         */
        public List<UserProfile> getMembers() {
            return discussUsers;
        }

        public int getMemberCount() {
            return discussNum;
        }
    }

    public static class Banner2 {
        private String img;
        private String androidAction;

        /**
         * Keeps only the image and the "androidAction" string. A null object leaves both null.
         */
        public Banner2(JSONObject jsonObject) {
            if (jsonObject != null) {
                img = jsonObject.optString("img");
                androidAction = jsonObject.optString("androidAction");
            }
        }

        public String getAndroidAction() {
            return androidAction;
        }

        public String getImg() {
            return img;
        }
    }

    /**
     * Every key is parsed into a field, but only the title and type can be read from outside.
     */
    public static class Notice {
    private String title;
    private int type;
        private int id,userId,communityId,publisherType,replyNum,detailId;
        private String createTime,content,img;

        /**
         * Requires a non-null object, because it reads keys without a null check.
         */
        public Notice(JSONObject jsonObject) {
            id = jsonObject.optInt("id");
            publisherType = jsonObject.optInt("publisherType");
            createTime = jsonObject.optString("createTime");
            title = jsonObject.optString("title");
            content = jsonObject.optString("content");
            userId = jsonObject.optInt("userId");
            communityId = jsonObject.optInt("communityId");
            type = jsonObject.optInt("type");
            img  = jsonObject.optString("img");
            replyNum = jsonObject.optInt("replyNum");
            detailId = jsonObject.optInt("detailId");
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }

    public static class HotComplaint {
        private int id, discussNum;
        private String content;
        private UserProfile user;

        /**
         * A null object leaves user null. For a present object, user is always built, even when
         * "user" is missing, from whatever optJSONObject returns.
         */
        public HotComplaint(JSONObject jsonObject) {
            if (jsonObject != null) {
                id = jsonObject.optInt("id");
                content = jsonObject.optString("content");
                discussNum = jsonObject.optInt("discussNum");
                user = new UserProfile(jsonObject.optJSONObject("user"));
            }
        }

        public String getContent() {
            return content;
        }

        public int getDiscussNum() {
            return discussNum;
        }

        public int getId() {
            return id;
        }

        public UserProfile getUser() {
            return user;
        }
    }

    public static class HomeMessage {
        /**
         * Counters taken straight from the reply; any key that is absent reads as 0.
         */
        private int id, reliability, browseNum, callsNum, orderNum, voteNum, replyNum, responseNum, type, support, opposition, neutral, detailId;
        private String title, createTime, cover, content;
        /**
         * Holds one ImageInfo per "imgs" element, in array order. It is empty when there is no
         * such array.
         */
        private List<ImageInfo> images = new ArrayList<>();
        private UserProfile user;

        /**
         * A null object leaves every field at its default and user null. Otherwise the images are
         * read first, then the scalar fields, then the nested user, which is built even when
         * "user" is absent.
         */
        public HomeMessage(JSONObject jsonObject) {
            if (jsonObject != null) {
                id = jsonObject.optInt("id");
                title = jsonObject.optString("title");
                JSONArray jsonArray = jsonObject.optJSONArray("imgs");
                if (jsonArray != null) {
                    for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                        images.add(new ImageInfo(jsonArray.optJSONObject(i)));
                    }
                }
                createTime = jsonObject.optString("createTime");
                type = jsonObject.optInt("type");
                reliability = jsonObject.optInt("reliability");
                browseNum = jsonObject.optInt("browseNum");
                replyNum = jsonObject.optInt("replyNum");
                cover = jsonObject.optString("cover");
                responseNum = jsonObject.optInt("responseNum");
                callsNum = jsonObject.optInt("callsNum");
                orderNum = jsonObject.optInt("orderNum");
                voteNum = jsonObject.optInt("voteNum");
                content = jsonObject.optString("content");
                detailId = jsonObject.optInt("detailId");
                support = jsonObject.optInt("support");
                opposition = jsonObject.optInt("opposition");
                neutral = jsonObject.optInt("neutral");

                user = new UserProfile(jsonObject.optJSONObject("user"));
            }
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public int getCallsNum() {
            return callsNum;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDetailId() {
            return detailId;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the list itself, so changes made through it show in this message.
         */
        public List<ImageInfo> getImages() {
            return images;
        }

        public int getNeutral() {
            return neutral;
        }

        public int getOpposition() {
            return opposition;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public int getReliability() {
            return reliability;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public int getResponseNum() {
            return responseNum;
        }

        public int getSupport() {
            return support;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public UserProfile getUser() {
            return user;
        }

        public int getVoteNum() {
            return voteNum;
        }
    }

    /**
     * Declared below the nested classes, but field initializers still run before the constructor
     * body, so this list exists when the constructor fills it.
     */
    private List<HotComplaint> hotComplaints = new ArrayList<>();

    /**
     * Throws JSONException when info is not JSON object text, and an absent "ret" or "msg" becomes
     * an empty string. The five arrays are read independently, so one missing array does not
     * affect the others.
     */
    public HomeResponse(String info) throws JSONException {
        JSONObject jsonObject = new JSONObject(info);
        ret = jsonObject.optString("ret");
        msg = jsonObject.optString("msg");

        JSONArray jsonArray = jsonObject.optJSONArray("hotCategories");
        if (jsonArray != null) {
            for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                // optJSONObject gives null for an element that is not an object. HotCategory
                // accepts that and yields an empty category.
                hotCategories.add(new HotCategory(jsonArray.optJSONObject(i)));
            }
        }

        jsonArray = jsonObject.optJSONArray("hotComplaints");
        if (jsonArray != null) {
            for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                hotComplaints.add(new HotComplaint(jsonArray.optJSONObject(i)));
            }
        }

        jsonArray = jsonObject.optJSONArray("homeMessages");
        if (jsonArray != null) {
            for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                homeMessages.add(new HomeMessage(jsonArray.optJSONObject(i)));
            }
        }

        jsonArray = jsonObject.optJSONArray("banners");
        if (jsonArray != null) {
            for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                banners.add(new Banner2(jsonArray.optJSONObject(i)));
            }
        }

        jsonArray = jsonObject.optJSONArray("notices");
        if (jsonArray != null) {
            for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                // Each element must be an object here, because Notice reads it without a null
                // check.
                notices.add(new Notice(jsonArray.optJSONObject(i)));
            }
        }
    }

    public List<Banner2> getBanners() {
        return banners;
    }

    public List<HomeMessage> getHomeMessages() {
        return homeMessages;
    }

    public List<Notice> getNotices() {
        return notices;
    }

    public List<HotCategory> getHotCategories() {
        return hotCategories;
    }

    public List<HotComplaint> getHotComplaints() {
        return hotComplaints;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }
}
