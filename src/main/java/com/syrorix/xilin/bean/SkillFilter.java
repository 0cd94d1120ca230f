/*
 * Parses a skill search reply into a status pair and a list of SkillSearchItem, one for each
 * element of "users". Each item is first filled by UserProfile from the same object. It then adds
 * its confirm state and the skill tags, each built as a Community.Neighbor.Tag.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Neighbours who have a skill: {"ret","msg","users":[…]}.
 */
public class SkillFilter {
    private String ret, msg;
    private List<SkillSearchItem> items = new ArrayList<>();

    public SkillFilter(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("users");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                items.add(new SkillSearchItem(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<SkillSearchItem> getItems() {
        return items;
    }

    /**
     * A neighbour found by skill: the user summary keys plus confirmState and skills[]{id,des}.
     */
    public static class SkillSearchItem extends UserProfile {
        private String confirmState;
        private List<Community.Neighbor.Tag> skills = new ArrayList<>();

        public SkillSearchItem() {
        }

        public SkillSearchItem(JSONObject json) {
            // super(json) has to come first, so the parent also receives a null object. The null
            // check after it returns before confirmState is read, leaving skills empty.
            super(json);
            if (json == null) {
                return;
            }
            JSONArray array;
            confirmState = json.optString("confirmState");
            array = json.optJSONArray("skills");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // Every element adds one Tag, built from null when the element is not an
                    // object.
                    skills.add(new Community.Neighbor.Tag(array.optJSONObject(i)));
                }
            }
        }

        public String getConfirmState() {
            return confirmState;
        }

        public List<Community.Neighbor.Tag> getSkills() {
            return skills;
        }
    }
}
