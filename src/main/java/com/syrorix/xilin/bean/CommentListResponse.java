/*
 * Parses a server reply carrying ret and msg status strings and a list of id/text items, reading
 * the list from whatever key the caller names. The constructor does all the parsing. getData,
 * getList and getComments all hand back that same list object, so a change made through one shows
 * through the others.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载评论
 */
public class CommentListResponse {
    /*
    {"ret":"0","msg":"success","comments":[{"id":2,"des":"初级"},{"id":7,"des":"哈哈"}]}
    */
    public static class Comment{
        private String id;//回复内容对应id
        private String description;//回复内容描述

        public Comment(JSONObject jsonObject) {
            // optString yields an empty string rather than null when a key is absent, so an item
            // built from JSON never has a null id or description; the no-argument constructor
            // leaves both null until the setters run.
            this.id=jsonObject.optString("id");
            this.description=jsonObject.optString("des");
        }

        public Comment() {
        }

        // Pickers hand the chosen item back and screens read its text under the backend's key.
        public String getDes() {
            return description;
        }

        public String getDescription() {
            return description;
        }

        /** The item's text, under the name the pickers list it by. */
        public String getName() {
            return description;
        }

        public String getId() {
            return id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    private String ret,msg;
    private List<Comment> comments=new ArrayList<>();

    /** The list read under the key the caller named. */
    public List<Comment> getData() {
        return getComments();
    }

    public List<Comment> getList() {
        return getComments();
    }

    public List<Comment> getComments() {
        return comments;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public CommentListResponse(String response,String listName) throws JSONException {
        JSONObject jsonObject=new JSONObject(response);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        // A missing or non-array value under listName gives null here and leaves the list empty;
        // for example, a reply whose list key is spelled differently yields zero items but still
        // sets ret and msg.
        JSONArray pa=jsonObject.optJSONArray(listName);
        if(pa!=null){
            int length=pa.length();
            for(int i=0;i<length;++i){
                comments.add(new Comment(pa.optJSONObject(i)));
            }
        }
    }
}
