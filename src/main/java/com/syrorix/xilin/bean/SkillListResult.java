/*
 * Parses the skill dictionary reply into its status pair and a list of User.SkillsBean, one for
 * each element of "skills", in order. A missing or non-array "skills" leaves the list empty rather
 * than null.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Skill dictionary: {"ret","msg","skills":[{id,des}]}.
 */
public class SkillListResult {
    private String ret, msg;
    private List<User.SkillsBean> skills = new ArrayList<>();

    public SkillListResult(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("skills");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // A non-object element adds a SkillsBean built from null, so the list length
                // always equals the array length.
                skills.add(new User.SkillsBean(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<User.SkillsBean> getSkills() {
        return skills;
    }
}
