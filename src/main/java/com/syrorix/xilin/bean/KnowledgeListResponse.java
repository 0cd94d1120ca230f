/*
 * Parses a knowledge-list reply. The constructor reads the status code "ret" and the message
 * "msg", then turns each entry of the "knowledge" array into a Knowledge, keeping the array order.
 * Missing fields fall back to org.json defaults, so a reply without the array gives an empty list,
 * not null.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KnowledgeListResponse {
    public static class Knowledge {
        private String content;
        private String createTime;
        private int id;
        private String img;
        private String realTime;
        private String title;
        private int type;

        /**
         * A null object, which optJSONObject returns for a non-object array element, leaves every
         * field at its Java default: id and type are 0 and the strings are null. A missing key
         * instead gives an empty string or 0.
         */
        public Knowledge(JSONObject json) {
            if (json != null) {
                id = json.optInt("id");
                title = json.optString("title");
                content = json.optString("content");
                type = json.optInt("type");
                createTime = json.optString("createTime");
                realTime = json.optString("realTime");
                img = json.optString("img");
            }
        }

        public String getContent() {
            return this.content;
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public int getId() {
            return this.id;
        }

        public String getImg() {
            return this.img;
        }

        public String getRealTime() {
            return this.realTime;
        }

        public String getTitle() {
            return this.title;
        }
    }

    private List<Knowledge> items = new ArrayList<>();

    private String message;

    private String status;

    /**
     * Throws JSONException when content is not a JSON object. Once that first step succeeds, no
     * later field read can throw.
     */
    public KnowledgeListResponse(String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        status = json.optString("ret");
        message = json.optString("msg");
        JSONArray itemArray = json.optJSONArray("knowledge");
        if (itemArray != null) {
            int length = itemArray.length();
            for (int index = 0; index < length; index++) {
                Knowledge item = new Knowledge(itemArray.optJSONObject(index));
                items.add(item);
            }
        }
    }


    public List<Knowledge> getItems() {
        return this.items;
    }


    public String getMessage() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }
}
