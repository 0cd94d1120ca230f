/*
 * Parses a reply that describes one group into "ret", "msg" and a nested "group" object held as
 * GroupInfo. The GroupInfo is always created, so getGroup never returns null. Callers can read it
 * through the plain getters or through the alias getters below them.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupResponse {
    private String ret, msg;
    private GroupInfo group;
    public static class GroupInfo {
        private String notice, groupName;
        private int memberNum;
        private String allowType;
        private boolean disturb;
        private int userId;

        /**
         * With a null object every field keeps its default: null strings, 0 and false. The name is
         * read from the lowercase key "groupname".
         */
        public GroupInfo(JSONObject jsonObject) {
            if(jsonObject!=null){
                notice = jsonObject.optString("notice");
                groupName = jsonObject.optString("groupname");
                memberNum = jsonObject.optInt("memberNum");
                allowType = jsonObject.optString("allowType");
                disturb = jsonObject.optBoolean("disturb");
                userId = jsonObject.optInt("userId");
            }
        }

        public String getAllowType() {
            return allowType;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getMemberNum() {
            return memberNum;
        }

        public String getNotice() {
            return notice;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isDisturb() {
            return disturb;
        }

        // The group screens read the same values under these names.
        public int getOwnerId() {
            return userId;
        }

        /**
         * Returns the "allowType" value unchanged.
         */
        public String getIdentity() {
            return allowType;
        }

        public int getMemberCount() {
            return memberNum;
        }

        public String getName() {
            return groupName;
        }

        public boolean isQuiet() {
            return disturb;
        }
    }



    public GroupResponse(String info) throws JSONException {
        JSONObject jsonObject = new JSONObject(info);
        ret = jsonObject.optString("ret");
        msg = jsonObject.optString("msg");
        // optJSONObject yields null when "group" is absent or not an object, and GroupInfo turns
        // that into an empty group.
        group = new GroupInfo(jsonObject.optJSONObject("group"));
    }

    public GroupInfo getGroup() {
        return group;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }
}
