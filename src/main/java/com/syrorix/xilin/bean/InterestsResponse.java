/*
 * Parses a reply into "ret", "msg" and a list of User.InterestsBean items read from the "interest"
 * array, with all the parsing done in the constructor.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterestsResponse implements Serializable {
    private String ret;
    private String msg;
    private List<User.InterestsBean> interests = new ArrayList<>();

    public InterestsResponse(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        ret = object.optString("ret");
        msg = object.optString("msg");
        // The key is the singular "interest". If it is absent or not an array, the list stays
        // empty.
        JSONArray array = object.optJSONArray("interest");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                interests.add(new User.InterestsBean(array.optJSONObject(i)));
            }
        }

    }

    public List<User.InterestsBean> getInterests() {
        return interests;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }
}
