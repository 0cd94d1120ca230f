/*
 * Parses the list of committee applications awaiting review into status strings and
 * ConfirmUserBean rows, one per element of "applies". ConfirmUserBean reads every field leniently
 * with optInt or optString and builds two UserProfile objects: one for the applicant and one for
 * the verifier. Most of its getters are alternate names over the same few fields, so review
 * screens can read the applicant by whichever name they use. getMembers and getList likewise
 * return one list, and getCode returns ret.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Committee applications waiting for a decision: {"ret","msg","applies":[…]}.
 */
public class MembersConfirmResponse {
    private String ret, msg;
    private List<ConfirmUserBean> members = new ArrayList<>();

    public MembersConfirmResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        // A missing "applies" key leaves members empty, and an element that is not an object still
        // adds a bean with default fields.
        array = json.optJSONArray("applies");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                members.add(new ConfirmUserBean(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<ConfirmUserBean> getMembers() {
        return members;
    }

    public List<ConfirmUserBean> getList() {
        return members;
    }

    public String getCode() {
        return ret;
    }

    /**
     * One application to join the committee: {id,state,type,realname,applyReason,createTime,user}.
     */
    public static class ConfirmUserBean implements Serializable {
        private int id;
        private String state;
        private int type;
        private String realname;
        private String applyReason;
        private String createTime;
        private UserProfile user;
        private int userId;
        private String position;
        private String idnumber;
        private String notpassReason;
        private String verifyTime;
        private UserProfile verifier;

        public ConfirmUserBean() {
        }

        public ConfirmUserBean(JSONObject json) {
            if (json == null) {
                return;
            }
            id = json.optInt("id");
            state = json.optString("state");
            type = json.optInt("type");
            realname = json.optString("realname");
            applyReason = json.optString("applyReason");
            createTime = json.optString("createTime");
            // Both UserProfile objects are built even when their key is missing, with null passed
            // in, so user and verifier are non-null for any bean parsed from an object.
            user = new UserProfile(json.optJSONObject("user"));
            // optInt yields 0 when "userId" is absent, and getUserId treats 0 as not given.
            userId = json.optInt("userId");
            position = json.optString("position");
            idnumber = json.optString("idnumber");
            notpassReason = json.optString("notpassReason");
            verifyTime = json.optString("verifyTime");
            verifier = new UserProfile(json.optJSONObject("verifier"));
        }

        public int getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public String getRealname() {
            return realname;
        }

        public String getApplyReason() {
            return applyReason;
        }

        public String getCreateTime() {
            return createTime;
        }

        public UserProfile getUser() {
            return user;
        }

        /** The applicant, under the names the review screens read it by. */
        public int getUserId() {
            // Prefers the top-level userId and falls back to the nested user only when it is 0.
            // For example, {"userId":7,...} gives 7, while a payload with "userId" absent or 0
            // gives whatever user.getId() returns.
            return userId != 0 ? userId : user.getId();
        }

        public String getUserName() {
            // getUserName and getName both return the nested user's name; getRealname reads the
            // separate "realname" field.
            return user.getName();
        }

        public String getName() {
            return user.getName();
        }

        public String getAvatar() {
            // getAvatar, getAvatarUrl and getHeaderImg all return the same avatar of the nested
            // user.
            return user.getAvatar();
        }

        public String getAvatarUrl() {
            return user.getAvatar();
        }

        public String getHeaderImg() {
            return user.getAvatar();
        }

        public String getRealName() {
            return realname;
        }

        public String getIdNumber() {
            return idnumber;
        }

        /** The position applied for, e.g. "业委会成员". */
        public String getPosition() {
            return position;
        }

        public String getIdentity() {
            // Returns position, the same string as getPosition, not a number.
            return position;
        }

        public String getDescription() {
            return applyReason;
        }

        public String getOpDate() {
            // Returns the time the application was created, not the review time; getConfirmTime
            // returns verifyTime.
            return createTime;
        }

        /** The review state: "0" waiting, "1" passed, "2" not passed. */
        public String getStatus() {
            return state;
        }

        public String getReason() {
            return notpassReason;
        }

        public String getConfirmTime() {
            return verifyTime;
        }

        public UserProfile getConfirmUser() {
            return verifier;
        }
    }
}
