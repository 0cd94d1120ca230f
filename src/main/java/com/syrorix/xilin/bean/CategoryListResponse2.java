/*
 * Parses a recommendation category reply into a two-level tree: the response constructor reads ret
 * and msg, then builds one CategoryGroup per element of "categories", and each group builds one
 * CategoryEntry per element of its "children". Every level reads with opt calls, so missing keys
 * give empty strings or 0 rather than an exception; only text that is not a JSON object makes the
 * outer constructor throw. The lists are created at field declaration and handed out directly, so
 * callers see and can change the parsed lists.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recommendation categories: {"ret","msg","categories":[…]}.
 */
public class CategoryListResponse2 {
    private String ret, msg;
    /**
     * Never null: it stays empty when "categories" is missing or is not an array.
     */
    private List<CategoryGroup> groups = new ArrayList<>();

    public CategoryListResponse2(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("categories");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for an element that is not an object; the CategoryGroup
                // constructor then returns at once, so the list still gets a group with id 0 and a
                // null name and img.
                groups.add(new CategoryGroup(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<CategoryGroup> getGroups() {
        return groups;
    }

    /**
     * A recommendation category with its sub categories: {id,des,img,children[]}.
     */
    public static class CategoryGroup implements Serializable {
        private int id;
        private String name;
        private String img;
        private List<CategoryEntry> entries = new ArrayList<>();

        public CategoryGroup() {
        }

        public CategoryGroup(JSONObject json) {
            if (json == null) {
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            name = json.optString("des");
            img = json.optString("img");
            array = json.optJSONArray("children");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // Children are parsed the same way, one entry per element and in array order,
                    // with the same early return for a non-object element.
                    entries.add(new CategoryEntry(array.optJSONObject(i)));
                }
            }
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public List<CategoryEntry> getEntries() {
            return entries;
        }

        /**
         * A sub category: {id,des,img}.
         */
        public static class CategoryEntry implements Serializable {
            private int id;
            private String name;
            private String img;

            public CategoryEntry() {
            }

            public CategoryEntry(JSONObject json) {
                if (json == null) {
                    return;
                }
                id = json.optInt("id");
                name = json.optString("des");
                img = json.optString("img");
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
