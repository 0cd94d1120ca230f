/*
 * Parses the committee member reply into a list of MemberItem, one per element of "members", each
 * read with opt calls so missing keys become 0 or empty strings. A member's display name is
 * settled while parsing: the "realname" text when present, otherwise the name from the nested user
 * profile. Members made with the empty constructor have no profile, which getAvatar allows for.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Members of the owners' committee: {"ret","msg","members":[…]}.
 */
public class CommitteeBean {
    private String ret, msg;
    private List<MemberItem> members = new ArrayList<>();

    public CommitteeBean(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("members");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // A non-object element still adds a member with every field at its default, user
                // included as null.
                members.add(new MemberItem(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<MemberItem> getMembers() {
        return members;
    }

    /**
     * A committee member: {id,userId,position,positionId,remarks,label,reliability,user}.
     */
    public static class MemberItem implements Serializable {
        private int id;
        private int userId;
        private String position;
        private int positionId;
        private String remarks;
        private String label;
        private String reliability;
        private UserProfile user;
        /**
         * Not read from JSON; it stays 0 until setType is called.
         */
        private int type;
        private String name;
        /**
         * Kept as the raw "state" text, not a number, so callers compare it as a string.
         */
        private String confirmState;

        public MemberItem() {
        }

        public MemberItem(JSONObject json) {
            if (json == null) {
                return;
            }
            id = json.optInt("id");
            userId = json.optInt("userId");
            position = json.optString("position");
            positionId = json.optInt("positionId");
            remarks = json.optString("remarks");
            label = json.optString("label");
            reliability = json.optString("reliability");
            // Always creates a profile here, even when "user" is missing, so the fallback below
            // has an object to call getName on.
            user = new UserProfile(json.optJSONObject("user"));
            confirmState = json.optString("state");
            // the real name given when joining, else the user's name
            name = json.optString("realname");
            // optString returns an empty string, never null, for a missing key, so isEmpty is
            // enough; for example {"realname":""} or no "realname" at all falls back to the
            // profile's name.
            if (name.isEmpty()) {
                name = user.getName();
            }
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getPosition() {
            return position;
        }

        public int getPositionId() {
            return positionId;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getLabel() {
            return label;
        }

        public String getReliability() {
            return reliability;
        }

        public UserProfile getUser() {
            return user;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /** The membership review state ("state"): "2" is shown as pending review. */
        public String getConfirmState() {
            return confirmState;
        }

        public String getAvatar() {
            // user is null only for a member made with the empty constructor or one that stopped
            // at the early return.
            return user == null ? null : user.getAvatar();
        }
    }
}
