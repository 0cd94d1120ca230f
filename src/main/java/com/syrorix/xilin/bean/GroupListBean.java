/*
 * Parses a user-list reply into ret, msg and one UserProfile per element of "users", in array
 * order. Without a "users" array the list stays empty, and getList returns that same list object,
 * so edits a caller makes persist.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list of users: {"ret","msg","users":[…]}.
 */
public class GroupListBean {
    private String ret, msg;
    private List<UserProfile> list = new ArrayList<>();

    public GroupListBean(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("users");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(new UserProfile(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<UserProfile> getList() {
        return list;
    }
}
