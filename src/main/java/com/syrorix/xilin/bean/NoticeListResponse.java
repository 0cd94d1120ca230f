/*
 * Parses a notice list reply into "ret", "msg" and a list of Notice items from "notices". Notice
 * exposes its time and its image under two names each: getPubTime and getCreateTime, getImageUrl
 * and getImg.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeListResponse {
    private String ret;
    private String msg;
    private List<Notice> notices = new ArrayList<>();

    public NoticeListResponse(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        ret = object.optString("ret");
        msg = object.optString("msg");
        // A missing or non-array "notices" value leaves the list empty.
        JSONArray array = object.optJSONArray("notices");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                notices.add(new Notice(array.optJSONObject(i)));
            }
        }
    }

    public String getMsg() {
        return msg;
    }

    public List<Notice> getNotices() {
        return notices;
    }

    public String getRet() {
        return ret;
    }

    public static class Notice {
        private int id;
        private String title;
        private String img;
        private String createTime;
        private String content;

        /**
         * Reads the object directly, so every "notices" element must be a JSON object. A
         * non-object element arrives here as null, the first read throws NullPointerException, and
         * the whole reply fails to parse.
         */
        public Notice(JSONObject object) {
            id = object.optInt("id");
            title = object.optString("title");
            img = object.optString("img");
            createTime = object.optString("createTime");
            content = object.optString("content");
        }

        public String getPubTime() {
            return createTime;
        }

        public String getImageUrl() {
            return img;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }
    }
}
