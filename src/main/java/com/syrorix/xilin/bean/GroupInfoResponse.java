/*
 * Parses a group-list reply into ret, msg and one User.CommunityGroupBean per element of "groups".
 * A missing or non-array "groups" leaves the list empty, and text that is not a JSON object makes
 * the constructor throw JSONException.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Community groups of the user: {"ret","msg","groups":[…]}.
 */
public class GroupInfoResponse {
    private String ret, msg;
    private List<User.CommunityGroupBean> groups = new ArrayList<>();

    public GroupInfoResponse(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("groups");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                groups.add(new User.CommunityGroupBean(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<User.CommunityGroupBean> getGroups() {
        return groups;
    }
}
