/*
 * Parses a knowledge-article list response into a status pair and a list of News rows. The
 * constructor reads "ret" and "msg" with optString, so an absent key leaves "" rather than null,
 * and then builds one News per element of the "knowledge" array. Malformed JSON surfaces as the
 * JSONException from the top-level parse, and everything below it is read leniently.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Knowledge articles: {"ret","msg","knowledge":[…]}.
 */
public class KnowledgeListBean {
    private String ret, msg;
    private List<News> list = new ArrayList<>();

    public KnowledgeListBean(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        // A missing or non-array "knowledge" key leaves the list empty rather than null.
        array = json.optJSONArray("knowledge");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // An element that is not an object arrives here as null, and News then keeps its
                // default fields, so the list always has one entry per array element.
                list.add(new News(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<News> getList() {
        return list;
    }

    /**
     * One knowledge article: {id,title,img,browseNum,createTime,user}.
     */
    public static class News implements Serializable {
        private int id;
        private String title;
        private String imageUrl;
        private int browseCount;
        private String createTime;
        private UserProfile publisher;

        public News() {
        }

        public News(JSONObject json) {
            if (json == null) {
                return;
            }
            id = json.optInt("id");
            title = json.optString("title");
            imageUrl = json.optString("img");
            browseCount = json.optInt("browseNum");
            createTime = json.optString("createTime");
            // The publisher is always constructed, with null passed when "user" is absent, so
            // getPublisher is non-null for any article built from a non-null object.
            publisher = new UserProfile(json.optJSONObject("user"));
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public UserProfile getPublisher() {
            return publisher;
        }
    }
}
