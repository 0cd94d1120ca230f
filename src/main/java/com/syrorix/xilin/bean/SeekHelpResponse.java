/*
 * Parses the detail of one help request. It reads the status, the message and the
 * "seekHelpMessage" object, which SeekHelpMessage expands into text fields, the poster, images,
 * the users who responded, replies and the accepted service response. ServiceResponse in turn
 * holds the contact, the address, an evaluation and, when present, the responding user. Several
 * getters are second names for the same fields; for example getFree, getIsFree and getReward all
 * return the "isFree" text. After a successful parse the response always holds a non-null
 * SeekHelpMessage.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import com.example.codyy.photoview.ImageInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeekHelpResponse {

    public static class SeekHelpMessage {
        private String content;
        private String createTime;
        private String free;
        private int orderNum;
        /**
         * Replies reuse the forum comment type. Each element of "replies" goes to that constructor
         * as it stands, which is null for a non-object element.
         */
        private List<ForumData.KnowledgeData.Comment> replies = new ArrayList<>();
        private int replyNum;
        private boolean responded;
        private List<ResponsiveUser> responsiveUsers = new ArrayList<>();
        private ServiceResponse serviceResponse;
        private String serviceTime;
        private String state;
        private String timeLimit;
        private String title;
        private int id;
        private List<ImageInfo> images = new ArrayList<>();
        private UserProfile user;


        /**
         * A null object leaves every list empty and both user and serviceResponse null. For a
         * non-null object, both nested objects are always built, even when their keys are missing.
         */
        public SeekHelpMessage(JSONObject json) {
            if (json != null) {
                id = json.optInt("id");
                title = json.optString("title");
                content = json.optString("content");
                timeLimit = json.optString("timeLimit");
                serviceTime = json.optString("serviceTime");
                free = json.optString("isFree");
                state = json.optString("state");
                title = json.optString("title");
                createTime = json.optString("createTime");
                orderNum = json.optInt("orderNum");
                replyNum = json.optInt("replyNum");
                // Reads the key "responsived". optBoolean gives false when that key is missing.
                responded = json.optBoolean("responsived");

                user = new UserProfile(json.optJSONObject("user"));
                // ServiceResponse is built from a possibly null object, so getServiceResponse is
                // non-null for any request parsed from a non-null object. Callers must test its
                // fields rather than the object itself.
                serviceResponse = new ServiceResponse(json.optJSONObject("serviceResponse"));

                JSONArray imagesArray = json.optJSONArray("imgs");
                if (imagesArray != null) {
                    int length = imagesArray.length();
                    for (int i = 0; i < length; i++) {
                        ImageInfo image = new ImageInfo(imagesArray.optJSONObject(i));
                        images.add(image);
                    }
                }

                // The server key is the singular "responsiveUser", though it holds an array. A
                // missing key leaves the list empty.
                JSONArray responsiveUsersArray = json.optJSONArray("responsiveUser");
                if (responsiveUsersArray != null) {
                    int length = responsiveUsersArray.length();
                    for (int index = 0; index < length; index++) {
                        ResponsiveUser user = new ResponsiveUser(responsiveUsersArray.optJSONObject(index));
                        responsiveUsers.add(user);
                    }
                }

                JSONArray repliesArray = json.optJSONArray("replies");
                if (repliesArray != null) {
                    int length = repliesArray.length();
                    for (int i = 0; i < length; i++) {
                        ForumData.KnowledgeData.Comment comment = new ForumData.KnowledgeData.Comment(repliesArray.optJSONObject(i));
                        replies.add(comment);
                    }
                }
            }
        }

        public String getContent() {
            return this.content;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public List<ImageInfo> getImages() {
            return this.images;
        }

        public String getFree() {
            return this.free;
        }

        public List<ForumData.KnowledgeData.Comment> getReplies() {
            return this.replies;
        }

        public int getReplyNum() {
            return this.replyNum;
        }

        public List<ResponsiveUser> getResponsiveUsers() {
            return this.responsiveUsers;
        }

        public ServiceResponse getServiceResponse() {
            return this.serviceResponse;
        }

        public String getServiceTime() {
            return this.serviceTime;
        }

        public String getState() {
            return this.state;
        }

        public String getTimeLimit() {
            return this.timeLimit;
        }

        public String getTitle() {
            return this.title;
        }

        public UserProfile getUser() {
            return this.user;
        }

        public boolean isResponded() {
            return this.responded;
        }

        // The names the help screens read these values by.
        public List<ForumData.KnowledgeData.Comment> getComments() {
            return this.replies;
        }

        public String getIsFree() {
            return this.free;
        }

        public String getReward() {
            return this.free;
        }

        public String getTimeType() {
            return this.timeLimit;
        }

        public UserProfile getPublisher() {
            return this.user;
        }

        public String getStatus() {
            return this.state;
        }

        public int getId() {
            return this.id;
        }

        /**
         * One user who answered the request. The avatar is read from the key "avator" as the
         * server sends it.
         */
        public static class ResponsiveUser {
            private String avatar;
            private String name;

            /**
             * Null input leaves both name and avatar null.
             */
            public ResponsiveUser(JSONObject json) {
                if (json != null) {
                    name = json.optString("name");
                    avatar = json.optString("avator");
                }
            }

            public String getAvatar() {
                return this.avatar;
            }
        }

        /**
         * Unlike the evaluation, which is always built from a non-null object, the responder stays
         * null when "user" is missing or not an object. Both name getters below rely on that null.
         */
        public static class ServiceResponse {
            private String address;
            private String contact;
            private ServiceEvaluation evaluation;
            /** The helper whose response was accepted; null when none was. */
            private UserProfile responder;

            public ServiceResponse(JSONObject json) {
                if (json != null) {
                    contact = json.optString("contact");
                    address = json.optString("address");
                    evaluation = new ServiceEvaluation(json.optJSONObject("evaluation"));
                    // optJSONObject is called twice on the same key of an unchanged object, so the
                    // null test agrees with what the UserProfile constructor receives.
                    responder = json.optJSONObject("user") == null ? null : new UserProfile(json.optJSONObject("user"));
                }
            }

            public String getAddress() {
                return this.address;
            }

            public String getContact() {
                return this.contact;
            }

            public ServiceEvaluation getEvaluation() {
                return this.evaluation;
            }

            /** The helper's name, or null when no response was accepted. */
            public String getServiceName() {
                return responder == null ? null : responder.getName();
            }

            /** The helper's address, or null when no response was accepted. */
            public String getResponderName() {
                return responder == null ? null : responder.getAddress();
            }

            /**
             * Evaluation of the accepted service. reliable is kept as text and is returned both by
             * getReliable and by getRating.
             */
            public static class ServiceEvaluation {
                private String content;
                private String reliable;

                public ServiceEvaluation(JSONObject json) {
                    if (json != null) {
                        reliable = json.optString("reliable");
                        content = json.optString("content");
                    }
                }

                public String getContent() {
                    return this.content;
                }

                public String getReliable() {
                    return this.reliable;
                }

                public String getRating() {
                    return this.reliable;
                }
            }
        }
    }

    private String message;

    private SeekHelpMessage seekHelp;
    private String status;

    /**
     * Throws JSONException only when content is not a JSON object. A missing "seekHelpMessage"
     * still yields a non-null SeekHelpMessage holding defaults.
     */
    public SeekHelpResponse(String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        status = json.optString("ret");
        message = json.optString("msg");
        seekHelp = new SeekHelpMessage(json.optJSONObject("seekHelpMessage"));
    }

    public String getMessage() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }

    /** The help request again, as the chat item of the detail screen reads it. */
    public SeekHelpMessage getPublisher() {
        return this.seekHelp;
    }

    public SeekHelpMessage getSeekHelp() {
        return this.seekHelp;
    }
}
