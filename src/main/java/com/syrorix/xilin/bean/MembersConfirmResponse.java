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
            user = new UserProfile(json.optJSONObject("user"));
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
    }
}
