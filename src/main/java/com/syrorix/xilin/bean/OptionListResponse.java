/*
 * Parses a list of id-name options whose array key the caller passes in, so one class serves
 * several option lists. Status and message come from "ret" and "msg", and getRet and getMsg return
 * those same two values.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptionListResponse {
    public static class Option {
        private String description;
        private int id;
        private String name;

        /**
         * Empty option with id 0 and a null name, for callers that build entries by hand.
         */
        public Option() {
        }

        /**
         * Reads the id, the "des" text into description, and the "name" that getName returns.
         */
        public Option(JSONObject json) {
            id = json.optInt("id");
            description = json.optString("des");
            name = json.optString("name");
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }
    }

    private List<Option> items = new ArrayList<>();

    private String message;

    private String status;

    /**
     * fieldName selects the array. A missing key, or one that holds a non-array, leaves the list
     * empty.
     */
    public OptionListResponse(String content, String fieldName) throws JSONException {
        JSONObject json = new JSONObject(content);
        status = json.optString("ret");
        message = json.optString("msg");
        JSONArray optionArray = json.optJSONArray(fieldName);
        if (optionArray != null) {
            int count = optionArray.length();
            for (int index = 0; index < count; index++) {
                Option option = new Option(optionArray.optJSONObject(index));
                items.add(option);
            }
        }
    }

    public List<Option> getItems() {
        return this.items;
    }

    public String getMessage() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }

    public String getRet() {
        return this.status;
    }

    public String getMsg() {
        return this.message;
    }
}
