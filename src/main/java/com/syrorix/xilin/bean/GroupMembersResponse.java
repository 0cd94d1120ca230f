/*
 * Parses a group-members reply into "ret", "msg" and the "members" array, making each element a
 * UserProfile in array order. A missing array leaves the list empty.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupMembersResponse {
    private String ret, msg;
    private List<UserProfile> members = new ArrayList<>();

    /**
     * Throws JSONException when data is not JSON object text. getMembers returns the field itself,
     * not a copy.
     */
    public GroupMembersResponse(String data) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);
        ret = jsonObject.optString("ret");
        msg = jsonObject.optString("msg");
        JSONArray jsonArray = jsonObject.optJSONArray("members");
        if (jsonArray != null) {
            for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                members.add(new UserProfile(jsonArray.optJSONObject(i)));
            }
        }
    }

    public List<UserProfile> getMembers() {
        return members;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }
}
