/*
 * Parses a recommended contact's detail response into a ContactDetail holding the entry's fields
 * plus its images, owner, likers and replies. The outer constructor always builds a ContactDetail,
 * passing null when "contactInfo" is absent; the nested constructor then returns early and leaves
 * every field at its default and every list empty. All parsing happens in the constructors;
 * afterwards only the like count, liked flag and reply count can change, through their setters.
 * getData() and the alias getters return the same fields under other names.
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
 * Detail of a recommended contact: {"ret","msg","contactInfo":{…}}. getContactInfo() is never null.
 */
public class RecommendDetailResponse {
    private String ret, msg;
    private ContactDetail contactInfo;

    public RecommendDetailResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        contactInfo = new ContactDetail(json.optJSONObject("contactInfo"));
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public ContactDetail getContactInfo() {
        return contactInfo;
    }

    /**
     * One recommended contact in full: {id,name,phoneNumber,address,illustration,categoryId,categoryDes,callsNum,distance,lat,lon,reliability,evaluated,replyNum,imgs[],user,evaluateUsers[],replies[]}.
     */
    public static class ContactDetail implements Serializable {
        private int id;
        private String name;
        private String phoneNumber;
        private String address;
        private String illustration;
        private int categoryId;
        private String categoryDes;
        private int callsNum;
        private double distance;
        private double lat;
        private double lon;
        /**
         * Filled from "evaluateNum", or from "reliability" when that key is missing, so the field
         * name matches neither JSON key.
         */
        private int likeCount;
        /**
         * Read from "evaluated"; isEvaluated() returns this same flag.
         */
        private boolean liked;
        private int replyNum;
        /**
         * The three lists are never reassigned; they start empty so a missing or non-array key
         * leaves an empty list rather than null.
         */
        private List<ImageInfo> images = new ArrayList<>();
        private UserProfile user;
        private List<ForumData.KnowledgeData.MessageImage> likers = new ArrayList<>();
        private List<ForumData.KnowledgeData.Comment> replies = new ArrayList<>();

        public ContactDetail() {
        }

        public ContactDetail(JSONObject json) {
            // With no object, the early return leaves strings null and numbers zero, unlike a
            // present object whose missing keys become empty strings.
            if (json == null) {
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            name = json.optString("name");
            phoneNumber = json.optString("phoneNumber");
            address = json.optString("address");
            illustration = json.optString("illustration");
            categoryId = json.optInt("categoryId");
            categoryDes = json.optString("categoryDes");
            callsNum = json.optInt("callsNum");
            // Missing or non-numeric distance and coordinates become 0 through the explicit
            // default.
            distance = json.optDouble("distance", 0);
            lat = json.optDouble("lat", 0);
            lon = json.optDouble("lon", 0);
            // The fallback is computed first: for {"reliability":5} the result is 5, for
            // {"evaluateNum":3,"reliability":5} it is 3, and with neither key it is 0.
            likeCount = json.optInt("evaluateNum", json.optInt("reliability"));
            liked = json.optBoolean("evaluated");
            replyNum = json.optInt("replyNum");
            array = json.optJSONArray("imgs");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    images.add(new ImageInfo(array.optJSONObject(i)));
                }
            }
            user = new UserProfile(json.optJSONObject("user"));
            // The choice rests on key presence alone: if "evaluateUsers" exists but holds null or
            // a non-array, array is null and likers stays empty, without trying
            // "reliableEvaluateUsers".
            array = json.has("evaluateUsers") ? json.optJSONArray("evaluateUsers") : json.optJSONArray("reliableEvaluateUsers");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    likers.add(new ForumData.KnowledgeData.MessageImage(array.optJSONObject(i)));
                }
            }
            array = json.optJSONArray("replies");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // Each reply element becomes a ForumData Comment, kept in response order.
                    replies.add(new ForumData.KnowledgeData.Comment(array.optJSONObject(i)));
                }
            }
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getAddress() {
            return address;
        }

        public String getIllustration() {
            return illustration;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryDes() {
            return categoryDes;
        }

        public int getCallsNum() {
            return callsNum;
        }

        public double getDistance() {
            return distance;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public int getLikeCount() {
            return likeCount;
        }

        /**
         * Only likeCount, liked and replyNum have setters; the other fields are fixed once the
         * constructor returns.
         */
        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public UserProfile getUser() {
            return user;
        }

        public List<ForumData.KnowledgeData.MessageImage> getLikers() {
            return likers;
        }

        public List<ForumData.KnowledgeData.Comment> getReplies() {
            return replies;
        }

        /**
         * Returns the same value as getPhoneNumber().
         */
        public String getPhone() {
            return phoneNumber;
        }

        /** The place shown on the map: the address picked for the entry. */
        public String getPositionName() {
            return address;
        }

        public boolean isEvaluated() {
            return liked;
        }
    }

    /** The entry, as the detail screen's helpers name it. */
    public ContactDetail getData() {
        return contactInfo;
    }
}
