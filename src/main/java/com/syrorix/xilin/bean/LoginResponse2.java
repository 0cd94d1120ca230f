/*
 * Parses a login reply into result, message, token and a UserDetail, and then starts the
 * conversation manager's group load as a side effect of construction.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponse2 {

    private String result;
    private String msg;
    private String token;
    private UserDetail user;

    public LoginResponse2(String json) throws JSONException {
        JSONObject response = new JSONObject(json);
        result = response.optString("ret");
        msg = response.optString("msg");
        token = response.optString("token");
        // optJSONObject gives null when "user" is missing, so UserDetail keeps its defaults with
        // id 0; the group load that follows runs on every construction, whatever result holds.
        user = new UserDetail(response.optJSONObject("user"));
        //加载群组
        ConversationListManager.getInstance().loadGroupsFromConversations();
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public UserDetail getUser() {
        return user;
    }
}
