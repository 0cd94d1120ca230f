/*
 * Parses the complaint category reply into a flat list of CourtItem, one per element of
 * "categories", each holding an id and the name read from "des". getList and getCourts return the
 * same parsed list, and missing keys give 0 or empty strings rather than errors.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Complaint categories: {"ret","msg","categories":[…]}.
 */
public class ComplaintCategory {
    private String ret, msg;
    private List<CourtItem> list = new ArrayList<>();

    public ComplaintCategory(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("categories");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // A non-object element still adds an item with id 0 and a null name.
                list.add(new CourtItem(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<CourtItem> getList() {
        return list;
    }

    public List<CourtItem> getCourts() {
        return list;
    }

    /**
     * A complaint category: {id,des}.
     */
    public static class CourtItem implements Serializable {
        private int id;
        private String name;

        public CourtItem() {
        }

        public CourtItem(JSONObject json) {
            if (json == null) {
                return;
            }
            id = json.optInt("id");
            // The name comes from "des"; a missing key gives an empty string.
            name = json.optString("des");
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
