/*
 * Parses a JSON reply text into a status pair ("ret", "msg") and a list of categories, one built
 * from each element of the "categories" array. The constructor does all the parsing, and the
 * getters only hand back what it stored.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryListResponse {
    private String ret;
    private String msg;
    private List<Category> categories = new ArrayList<>();

    /**
     * Throws JSONException only when the text is not a JSON object. Missing "ret" or "msg" keys
     * give empty strings.
     */
    public CategoryListResponse(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        ret = object.optString("ret");
        msg = object.optString("msg");
        JSONArray array = object.optJSONArray("categories");
        // A missing or non-array "categories" value leaves the list empty rather than null, and
        // items keep the server's order.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                categories.add(new Category(array.optJSONObject(i)));
            }
        }
    }

    public List<Category> getCategories() {
        return categories;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public static class Category {
        private int id;
        private String des;
        private String img;

        /**
         * A null object, such as an array element that is not an object, leaves id at 0 and both
         * strings null.
         */
        public Category(JSONObject object) {
            if (object != null) {
                id = object.optInt("id");
                des = object.optString("des");
                img = object.optString("img");
            }
        }

        public String getDes() {
            return des;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }
    }
}
