/*
 * Parses the identity list response into ret, msg and one IdentityGroup per element of
 * "identities"; absent keys give empty strings, and an absent or non-array "identities" leaves the
 * list empty, never null.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Identities the user can register as: {"ret","msg","identities":[…]}.
 */
public class PersonInfo {
    private String ret, msg;
    private List<IdentityGroup> identities = new ArrayList<>();

    public PersonInfo(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("identities");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Elements are added in response order, so list positions match the server's
                // array.
                identities.add(new IdentityGroup(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<IdentityGroup> getIdentities() {
        return identities;
    }
}
