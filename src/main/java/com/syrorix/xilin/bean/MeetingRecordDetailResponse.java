/*
 * Parses one meeting-record detail response into its status strings and a MeetingDetail built from
 * the "minutes" object. MeetingDetail reads its scalar fields leniently and fills three lists from
 * the "imgs", "attachments" and "replies" arrays, handing each element to ImageInfo,
 * PostDetailResponse.PostAttachment and ForumData.KnowledgeData.Comment in turn. Several getters
 * are aliases over one field, so the attendee string and the reply list can each be reached under
 * more than one name.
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
 * One meeting record: {"ret","msg","minutes":{id,title,realTime,address,type,conferenceType,content,conclusion,imgs[],attachments[],user,replies[]}}.
 */
public class MeetingRecordDetailResponse {
    private String ret, msg;
    private MeetingDetail data;

    public MeetingRecordDetailResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        // MeetingDetail is constructed even when "minutes" is absent. It then returns early, and
        // getData yields a detail with a zero id, null strings and empty lists.
        data = new MeetingDetail(json.optJSONObject("minutes"));
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public MeetingDetail getData() {
        return data;
    }

    public static class MeetingDetail implements Serializable {
        private int id;
        private String title;
        private String realTime;
        private String address;
        private int type;
        private int conferenceType;
        private String content;
        private String conclusion;
        private String users;
        private List<ImageInfo> images = new ArrayList<>();
        private List<PostDetailResponse.PostAttachment> attachments = new ArrayList<>();
        private UserProfile user;
        private List<ForumData.KnowledgeData.Comment> replies = new ArrayList<>();

        public MeetingDetail() {
        }

        public MeetingDetail(JSONObject json) {
            if (json == null) {
                return;
            }
            // One variable is reused for all three arrays, and each loop checks it for null, so a
            // missing array leaves its list empty.
            JSONArray array;
            id = json.optInt("id");
            title = json.optString("title");
            realTime = json.optString("realTime");
            address = json.optString("address");
            type = json.optInt("type");
            conferenceType = json.optInt("conferenceType");
            content = json.optString("content");
            conclusion = json.optString("conclusion");
            // Kept as the raw comma-separated string; getCount works out the attendee number from
            // it.
            users = json.optString("users");
            array = json.optJSONArray("imgs");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    images.add(new ImageInfo(array.optJSONObject(i)));
                }
            }
            array = json.optJSONArray("attachments");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    attachments.add(new PostDetailResponse.PostAttachment(array.optJSONObject(i)));
                }
            }
            // Always built, even from a null "user", so the null check in getCreator only matters
            // for a detail made with the no-arg constructor.
            user = new UserProfile(json.optJSONObject("user"));
            array = json.optJSONArray("replies");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    replies.add(new ForumData.KnowledgeData.Comment(array.optJSONObject(i)));
                }
            }
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getRealTime() {
            return realTime;
        }

        public String getAddress() {
            return address;
        }

        public int getType() {
            return type;
        }

        public int getConferenceType() {
            return conferenceType;
        }

        public String getContent() {
            return content;
        }

        public String getConclusion() {
            return conclusion;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public List<PostDetailResponse.PostAttachment> getAttachments() {
            return attachments;
        }

        public UserProfile getUser() {
            return user;
        }

        /** The publisher's name. */
        public String getCreator() {
            return user == null ? "" : user.getName();
        }

        public String getPlace() {
            return address;
        }

        /** The number of attendees named under "users". */
        public String getCount() {
            // Counts by splitting on commas: "a,b,c" gives "3", while null or "" gives "0".
            // String.split drops trailing empty parts, so "a,b," still gives "2".
            return String.valueOf(users == null || users.isEmpty() ? 0 : users.split(",").length);
        }

        /** The attendees, comma separated, as published under "users". */
        public String getParticipants() {
            return users;
        }

        /**
         * Returns the same attendee string as getParticipants.
         */
        public String getTags() {
            return users;
        }

        /**
         * getCommentList, getComments and getReplies all return this same list object, so a change
         * made through one is seen through the others.
         */
        public List<ForumData.KnowledgeData.Comment> getCommentList() {
            return replies;
        }

        public List<ForumData.KnowledgeData.Comment> getComments() {
            return replies;
        }

        public List<ForumData.KnowledgeData.Comment> getReplies() {
            return replies;
        }
    }
}
