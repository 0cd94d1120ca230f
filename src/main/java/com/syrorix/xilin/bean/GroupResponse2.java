/*
 * Parses a JSON reply that describes one group into a status pair and a Group2 record, which holds
 * ids, the name, the size limit, flags and the member user ids. The response creates a Group2 even
 * when "group" is missing, so getGroup never returns null.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupResponse2 {
    private String ret;
    private String msg;
    private Group2 group;

    public GroupResponse2(String jsonStr) throws JSONException {
        JSONObject jsonObject=new JSONObject(jsonStr);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        // optJSONObject gives null when "group" is absent or not an object. Group2 then keeps its
        // defaults, so getGroupId returns null and getId returns 0.
        this.group=new Group2(jsonObject.optJSONObject("group"));
    }

    public Group2 getGroup() {
        return group;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public static class Group2{
        private int id;
        private int userId;
        private int communityId;
        private String groupId;
        private String type;
        private String groupName;
        private int maxUsers;
        private boolean approval;
        private String allowType;
        private int memberNum;
        private boolean noDisturb;
        private boolean isPublic;
        private List<String> userIds=new ArrayList<>();

        public Group2(JSONObject jsonObject) {
            if(jsonObject==null){
                return;
            }
            this.id=jsonObject.optInt("id");
            this.userId=jsonObject.optInt("userId");
            this.communityId=jsonObject.optInt("communityId");
            this.groupId=jsonObject.optString("groupId");
            this.type=jsonObject.optString("type");
            // Several JSON keys differ in case or wording from the fields: "groupname", "maxusers"
            // and "disturb" feed groupName, maxUsers and noDisturb.
            this.groupName=jsonObject.optString("groupname");
            this.maxUsers=jsonObject.optInt("maxusers");
            this.approval=jsonObject.optBoolean("approval");
            this.allowType=jsonObject.optString("allowType");
            this.memberNum=jsonObject.optInt("memberNum");
            // The "disturb" value is copied as read and is not inverted.
            this.noDisturb=jsonObject.optBoolean("disturb");
            this.isPublic=jsonObject.optBoolean("public");
            JSONArray userIds=jsonObject.optJSONArray("userIds");
            if(userIds!=null){
                for(int i=0;i<userIds.length();i++){
                    // Ids are kept as strings, so a numeric id such as 1005 becomes "1005".
                    this.userIds.add(userIds.optString(i));
                }
            }
        }

        public String getGroupId() {
            return groupId;
        }

        public int getId() {
            return id;
        }
    }
}
