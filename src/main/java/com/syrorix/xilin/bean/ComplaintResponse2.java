/*
 * Parses a complaint-or-suggestion detail reply into "ret", "msg" and one Complaint read from the
 * "complaintsAndSuggestions" object. Complaint reads its scalar fields first, then the nested
 * treat result, group, publisher and processor, then four arrays into ComplaintReply, UserProfile,
 * ImageInfo and comment lists. Many getters and setters are second names for the same field, so a
 * screen reading "status", "time" or "meToo" sees the same value as "state", "createTime" or
 * "complained". The count and attitude setters change only this in-memory object after parsing.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import com.example.codyy.photoview.ImageInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintResponse2 {
    private String ret;
    private String msg;
    private Complaint complaint;

    public ComplaintResponse2(String response) throws JSONException {

        JSONObject object = new JSONObject(response);
        ret = object.optString("ret");
        msg = object.optString("msg");
        // Always builds a Complaint, even when the key is absent. Its fields then keep their
        // defaults: null strings and nested objects, zero counts and empty lists.
        complaint = new Complaint(object.optJSONObject("complaintsAndSuggestions"));
    }

    public Complaint getComplaint() {
        return complaint;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public static class Complaint {
        private String title;
        private int state;
        private String content;
        private String createTime;
        /**
         * The three vote counts are each reachable through several alias getters and setters
         * further down, and all of them share these fields.
         */
        private int support;
        private int opposition;
        private int neutral;
        private int replyNum;
        private int discussNum;
        private int complainNum;
        private int groupId;
        private boolean complained;

        /**
         * Code of the current user's attitude. getAttitude, getMyAttitude, getMyVote and their
         * setters all read or write this one field.
         */
        private int attitude;
        private TreatResult treatResult;
        private GroupResponse2.Group2 group;
        private UserProfile user;
        private UserProfile processor;
        private List<ComplaintReply> propertyReplies = new ArrayList<>();
        private List<UserProfile> complainUsers = new ArrayList<>();
        private List<ImageInfo> images = new ArrayList<>();
        private List<ForumData.KnowledgeData.Comment> replies = new ArrayList<>();

        public Complaint(JSONObject object) {
            if (object != null) {
                title = object.optString("title");
                state = object.optInt("state");
                content = object.optString("content");
                createTime = object.optString("createTime");
                support = object.optInt("support");
                opposition = object.optInt("opposition");
                neutral = object.optInt("neutral");
                replyNum = object.optInt("replyNum");
                discussNum = object.optInt("discussNum");
                complainNum = object.optInt("complainNum");
                groupId = object.optInt("groupId");
                // The group is built only when "group" holds an object, so getGroup can return
                // null. treatResult, user and processor, by contrast, are always built once the
                // complaint object exists.
                if (object.optJSONObject("group") != null)
                    group = new GroupResponse2.Group2(object.optJSONObject("group"));
                complained = object.optBoolean("complained");
                treatResult = new TreatResult(object.optJSONObject("treatResult"));
                attitude = object.optInt("attitude");
                user = new UserProfile(object.optJSONObject("user"));
                processor = new UserProfile(object.optJSONObject("processor"));
                // Each array is read the same way: a missing key leaves its list empty, and each
                // element goes through optJSONObject, so a non-object element reaches the item
                // constructor as null.
                JSONArray array = object.optJSONArray("propertyReplies");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        propertyReplies.add(new ComplaintReply(array.optJSONObject(i)));
                    }
                }
                // The complainUsers list and the complainNum count come from separate keys, and
                // nothing here ties the list size to the count.
                array = object.optJSONArray("complainUsers");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        complainUsers.add(new UserProfile(array.optJSONObject(i)));
                    }
                }
                // The images come from the key "imgs".
                array = object.optJSONArray("imgs");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        images.add(new ImageInfo(array.optJSONObject(i)));
                    }
                }
                // "replies" holds discussion comments parsed with the forum comment type; property
                // replies come from "propertyReplies" instead.
                array = object.optJSONArray("replies");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        replies.add(new ForumData.KnowledgeData.Comment(array.optJSONObject(i)));
                    }
                }

            }
        }

        public int getAttitude() {
            return attitude;
        }

        public int getComplainNum() {
            return complainNum;
        }

        public List<UserProfile> getComplainUsers() {
            return complainUsers;
        }

        /**
         * Writes the same field as setAbstainCount and setNeutralCount.
         */
        public void setSupport(int support) {
            this.support = support;
        }

        public String getCreateTime() {
            return createTime;
        }

        public GroupResponse2.Group2 getGroup() {
            return group;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public int getNeutral() {
            return neutral;
        }

        public int getOpposition() {
            return opposition;
        }

        public List<ComplaintReply> getPropertyReplies() {
            return propertyReplies;
        }

        public List<ForumData.KnowledgeData.Comment> getReplies() {
            return replies;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public int getState() {
            return state;
        }

        public int getSupport() {
            return support;
        }

        public String getTitle() {
            return title;
        }

        public TreatResult getTreatResult() {
            return treatResult;
        }

        public UserProfile getUser() {
            return user;
        }

        public boolean isComplained() {
            return complained;
        }

        /**
         * Writes the same field as setMyAttitude and setMyVote, so a change through any one of
         * them shows through all the attitude getters.
         */
        public void setAttitude(int attitude) {
            this.attitude = attitude;
        }

        public void setNeutral(int neutral) {
            this.neutral = neutral;
        }

        public void setOpposition(int opposition) {
            this.opposition = opposition;
        }

        public String getContent() {
            return content;
        }

        /** The publisher, under the names the detail screens read it by. */
        public UserProfile getCreator() {
            return user;
        }

        public UserProfile getPublisher() {
            return user;
        }

        public UserProfile getOwner() {
            return user;
        }

        /** The user who handles the problem ("processor"). */
        public UserProfile getProcessor() {
            return processor;
        }

        /**
         * Alias of getState that returns the raw "state" code.
         */
        public int getStatus() {
            return state;
        }

        public String getTime() {
            return createTime;
        }

        /** Whether the current user has said "me too" (the "complained" key). */
        public boolean isMeToo() {
            return complained;
        }

        /**
         * Returns the stored complainUsers list itself, as getComplainUsers does, so changes to it
         * change this complaint.
         */
        public List<UserProfile> getReporters() {
            return complainUsers;
        }

        /**
         * This and getMeTooCount both return complainNum, as getComplainNum does.
         */
        public int getReportCount() {
            return complainNum;
        }

        public int getMeTooCount() {
            return complainNum;
        }

        /** The handling result, under the names the detail screens read it by. */
        public TreatResult getReply() {
            return treatResult;
        }

        public TreatResult getResult() {
            return treatResult;
        }

        public List<ForumData.KnowledgeData.Comment> getComments() {
            return replies;
        }

        /** The user's attitude: 1 dissatisfied, 2 neutral, 3 satisfied, 0 none. */
        public int getMyAttitude() {
            return attitude;
        }

        public void setMyAttitude(int attitude) {
            this.attitude = attitude;
        }

        /**
         * Shares the attitude field with getMyAttitude, so a vote recorded through setMyVote shows
         * in getMyAttitude.
         */
        public int getMyVote() {
            return attitude;
        }

        public void setMyVote(int attitude) {
            this.attitude = attitude;
        }

        /*
         * Counts by attitude code, under the names the vote handlers give codes 1, 2 and 3:
         * 1 is dissatisfied (opposition), 2 neutral, 3 satisfied (support), as refreshVoteStats
         * shows them.
         */
        public int getAgreeCount() {
            return opposition;
        }

        /**
         * Writes opposition, the field setOpposition also writes. For example, after
         * setAgreeCount(5), getOpposition() and getCountOne() both return 5.
         */
        public void setAgreeCount(int count) {
            this.opposition = count;
        }

        public int getDisagreeCount() {
            return neutral;
        }

        /**
         * Writes neutral, the same field as setNeutral, so getCountTwo reflects it.
         */
        public void setDisagreeCount(int count) {
            this.neutral = count;
        }

        public int getAbstainCount() {
            return support;
        }

        /**
         * Writes support, the same field as setSupport and setNeutralCount.
         */
        public void setAbstainCount(int count) {
            this.support = count;
        }

        /**
         * Returns support rather than the neutral field, pairing it with getAbstainCount.
         */
        public int getNeutralCount() {
            return support;
        }

        public void setNeutralCount(int count) {
            this.support = count;
        }

        /**
         * Counts indexed by attitude code: one reads opposition, two reads neutral and three reads
         * support.
         */
        public int getCountOne() {
            return opposition;
        }

        public int getCountTwo() {
            return neutral;
        }

        public int getCountThree() {
            return support;
        }

        /**
         * One property reply: its text, time, sender and its own "imgs" images. getUser and
         * getTime are second names for getFromUser and getCreateTime.
         */
        public static class ComplaintReply {
            private String content;
            private String createTime;
            private int id;
            private List<ImageInfo> images = new ArrayList<>();
            private UserProfile fromUser;

            public ComplaintReply(JSONObject object) {
                if (object != null) {
                    id = object.optInt("id");
                    content = object.optString("content");
                    createTime = object.optString("createTime");
                    // The sender is always built for a non-null object, so getFromUser is null
                    // only after a null element or the no-argument constructor.
                    fromUser = new UserProfile(object.optJSONObject("fromUser"));
                    JSONArray array = object.optJSONArray("imgs");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            images.add(new ImageInfo(array.optJSONObject(i)));
                        }
                    }
                }
            }

            /**
             * Leaves every field null or zero with an empty image list.
             */
            public ComplaintReply() {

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

            public List<ImageInfo> getImages() {
                return images;
            }

            public UserProfile getUser() {
                return fromUser;
            }

            public String getTime() {
                return createTime;
            }
        }

        /**
         * Handling outcome holding the result description, the explanation, the handling time and
         * the handler's name string, plus "imgs" images. A null object leaves all the strings null
         * and the image list empty.
         */
        public static class TreatResult {
            private String resultDes;
            private String userExplain;
            private String treatTime;
            private String treatUser;
            private List<ImageInfo> images = new ArrayList<>();

            public TreatResult(JSONObject object) {
                if (object != null) {
                    resultDes = object.optString("resultDes");
                    userExplain = object.optString("userExplain");
                    treatTime = object.optString("treatTime");
                    treatUser = object.optString("treatUser");
                    JSONArray array = object.optJSONArray("imgs");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            images.add(new ImageInfo(array.optJSONObject(i)));
                        }
                    }
                }
            }

            public List<ImageInfo> getImages() {
                return images;
            }

            public String getResultDes() {
                return resultDes;
            }

            public String getUserExplain() {
                return userExplain;
            }

            /** The handling option chosen (its title) and the handler's explanation. */
            public String getTitle() {
                return resultDes;
            }

            public String getDetail() {
                return userExplain;
            }

            /**
             * getTime returns treatTime, and getName returns the treatUser string.
             */
            public String getTime() {
                return treatTime;
            }

            public String getName() {
                return treatUser;
            }
        }
    }
}
