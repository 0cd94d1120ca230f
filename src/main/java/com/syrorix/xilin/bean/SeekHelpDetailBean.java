/*
 * Parses one of the user's help requests, with the responses it received and the response that was
 * accepted, into a SeekHelpDetail. The outer constructor always builds a SeekHelpDetail, passing
 * null when "seekHelpMessage" is absent, so getData() is never null but may hold only defaults.
 * Inside, the asker comes from "user", every answer in "responses" becomes a ResponseUserBean, and
 * "serviceResponse" becomes an AcceptedUser only when it carries a non-zero id. The many alias
 * getters return the same few fields under other names; nothing is copied, and no field changes
 * after construction.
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
 * Detail of one of the user's help requests: {"ret","msg","seekHelpMessage":{…}}.
 */
public class SeekHelpDetailBean {
    private String ret, msg;
    private SeekHelpDetail data;

    public SeekHelpDetailBean(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        data = new SeekHelpDetail(json.optJSONObject("seekHelpMessage"));
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public SeekHelpDetail getData() {
        return data;
    }

    // The names the help-order screens read these values by.
    public String getCode() {
        return ret;
    }

    /**
     * getData(), getDetail() and getSeekHelpMessage() all return the one SeekHelpDetail built in
     * the constructor.
     */
    public SeekHelpDetail getDetail() {
        return data;
    }

    public SeekHelpDetail getSeekHelpMessage() {
        return data;
    }

    /**
     * One of the user's help requests with the answers it got: {id,title,content,type,state,reward,serviceTime,createTime,imgs[],user,responses[]}.
     */
    public static class SeekHelpDetail implements Serializable {
        private int id;
        private String title;
        private String content;
        private String type;
        private String state;
        private String reward;
        private String serviceTime;
        private String createTime;
        private List<ImageInfo> images = new ArrayList<>();
        private UserProfile user;
        private List<ResponseUserBean> responses = new ArrayList<>();
        /**
         * Raw "isFree" string; getRewardType(), getFeeType() and getCompensation() all return it
         * unchanged.
         */
        private String isFree;
        /** The response the asker accepted ("serviceResponse"), or null while none is. */
        private AcceptedUser acceptedUser;

        public SeekHelpDetail() {
        }

        public SeekHelpDetail(JSONObject json) {
            if (json == null) {
                // Returning here leaves acceptedUser and user null as well, so getUser() and
                // getAsker() return null for a missing object.
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            title = json.optString("title");
            content = json.optString("content");
            type = json.optString("type");
            state = json.optString("state");
            reward = json.optString("reward");
            serviceTime = json.optString("serviceTime");
            createTime = json.optString("createTime");
            array = json.optJSONArray("imgs");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    images.add(new ImageInfo(array.optJSONObject(i)));
                }
            }
            isFree = json.optString("isFree");
            // Both conditions must hold: {"serviceResponse":{"id":7}} builds an AcceptedUser,
            // while {"serviceResponse":{"id":0}}, a missing id or a non-object value leaves
            // acceptedUser null. AcceptedUser has no null check of its own, so this guard keeps
            // null from reaching its constructor.
            JSONObject accepted = json.optJSONObject("serviceResponse");
            if (accepted != null && accepted.optInt("id") != 0) {
                acceptedUser = new AcceptedUser(accepted);
            }
            // The asker is always constructed, even from a null object, so it is not null after
            // this line.
            user = new UserProfile(json.optJSONObject("user"));
            array = json.optJSONArray("responses");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // Responses are added in array order, so index i matches the server's i-th
                    // response.
                    responses.add(new ResponseUserBean(array.optJSONObject(i)));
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

        public String getType() {
            return type;
        }

        public String getState() {
            return state;
        }

        public String getReward() {
            return reward;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public List<ResponseUserBean> getResponses() {
            return responses;
        }

        public String getStatus() {
            return state;
        }

        /** "0" when the help is free. */
        public String getRewardType() {
            return isFree;
        }

        public String getFeeType() {
            return isFree;
        }

        public String getCompensation() {
            return isFree;
        }

        /** Everyone who responded, with what they offered. */
        public List<ResponseUserBean> getResponders() {
            return responses;
        }

        public List<ResponseUserBean> getResponseUsers() {
            return responses;
        }

        public AcceptedUser getAcceptedUser() {
            return acceptedUser;
        }

        /** The accepted helper, or null. */
        public AcceptedUser getUser() {
            // Despite its name this is not the "user" field; read the asker through getAsker().
            return acceptedUser;
        }

        public AcceptedUser getContact() {
            return acceptedUser;
        }

        public AcceptedUser getOrder() {
            return acceptedUser;
        }

        /** The accepted helper's profile (empty while none is accepted). */
        public UserProfile getPublisher() {
            // When nothing is accepted this returns a new empty UserProfile on every call, so
            // changes made to it are not kept.
            return acceptedUser == null ? new UserProfile() : acceptedUser.getUserInfo();
        }

        /** The asker. */
        public UserProfile getAsker() {
            return user;
        }

        /**
         * The accepted response: {id,reward,remarks,contact,phoneNumber,address,state,user}.
         */
        public static class AcceptedUser implements Serializable {
            private int id;
            private String reward;
            private String remarks;
            private String contact;
            private String phoneNumber;
            private String address;
            private String state;
            private UserProfile user;

            /**
             * Expects a non-null object: the first optInt call would throw NullPointerException on
             * null.
             */
            public AcceptedUser(JSONObject json) {
                id = json.optInt("id");
                reward = json.optString("reward");
                remarks = json.optString("remarks");
                contact = json.optString("contact");
                phoneNumber = json.optString("phoneNumber");
                address = json.optString("address");
                state = json.optString("state");
                // Always set, so the getters below that call user.getName() or
                // user.getPhoneNumber() never see a null user.
                user = new UserProfile(json.optJSONObject("user"));
            }

            /** The response id. */
            public int getId() {
                return id;
            }

            public String getName() {
                // The contact given with the response wins; when it is empty, for instance because
                // the key was missing and optString gave "", the helper's profile name is used.
                return contact == null || contact.isEmpty() ? user.getName() : contact;
            }

            public String getPhone() {
                // Same rule as getName(): the phone given with the response, else the profile's
                // phone.
                return phoneNumber == null || phoneNumber.isEmpty() ? user.getPhoneNumber() : phoneNumber;
            }

            public String getRemark() {
                return remarks;
            }

            /**
             * getRemark() and getDesc() both return remarks; getPrice() returns reward.
             */
            public String getDesc() {
                return remarks;
            }

            public String getPrice() {
                return reward;
            }

            public String getAddress() {
                return address;
            }

            public String getState() {
                return state;
            }

            public UserProfile getUserInfo() {
                return user;
            }

            /**
             * getUserInfo(), getInfo() and getPublisher() return the same profile object.
             */
            public UserProfile getInfo() {
                return user;
            }

            public UserProfile getPublisher() {
                return user;
            }

            public String getUserName() {
                return user.getName();
            }
        }

        /**
         * One answer to a help request: {id,remarks,reward,address,createTime,state,user}.
         */
        public static class ResponseUserBean implements Serializable {
            private int id;
            /**
             * Filled from "remarks", not a "content" key; getRemarks() returns it too.
             */
            private String content;
            private String reward;
            private String address;
            /**
             * Filled from "createTime"; getTime() returns the same value.
             */
            private String responseTime;
            private String state;
            private UserProfile user;
            private String contact;
            private String phoneNumber;

            /**
             * Leaves user null, which is why getName() and getPhone() check it before use.
             */
            public ResponseUserBean() {
            }

            public ResponseUserBean(JSONObject json) {
                // A null element leaves user null too, another case the null checks below cover.
                if (json == null) {
                    return;
                }
                id = json.optInt("id");
                content = json.optString("remarks");
                reward = json.optString("reward");
                address = json.optString("address");
                responseTime = json.optString("createTime");
                contact = json.optString("contact");
                phoneNumber = json.optString("phoneNumber");
                state = json.optString("state");
                user = new UserProfile(json.optJSONObject("user"));
            }

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getReward() {
                return reward;
            }

            public String getAddress() {
                return address;
            }

            public String getResponseTime() {
                return responseTime;
            }

            public String getState() {
                return state;
            }

            public UserProfile getUser() {
                return user;
            }

            public String getName() {
                return user == null ? null : user.getName();
            }

            public String getTime() {
                return responseTime;
            }

            public String getRemarks() {
                return content;
            }

            /** The contact the helper gave, else the helper's name. */
            public String getServiceUserName() {
                // Contact "Front desk" is returned as is; an empty contact returns getName(),
                // which is null when there is no user.
                return contact == null || contact.isEmpty() ? getName() : contact;
            }

            /** The phone the helper gave, else the helper's own. */
            public String getPhone() {
                // Falls back twice: the given phone, else the profile's phone, else null when
                // there is no user.
                return phoneNumber == null || phoneNumber.isEmpty() ? (user == null ? null : user.getPhoneNumber()) : phoneNumber;
            }
        }
    }
}
