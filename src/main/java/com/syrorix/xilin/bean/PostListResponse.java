/*
 * Parses a post-list reply into one category list and four post lists: hot, new, completed and
 * replied. Each list is read from its own JSON array in the same way, and each post and category
 * carries InviterBean users built from nested objects. The no-argument constructor gives an
 * instance with empty lists and null result and message.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostListResponse {

    private String result;
    private String msg;
    /**
     * All five lists start empty, so a missing array leaves its getter returning an empty list,
     * never null.
     */
    private List<PostCategory> categories = new ArrayList<>();
    private List<Post> hotList = new ArrayList<>();
    private List<Post> newList = new ArrayList<>();
    private List<Post> completedList = new ArrayList<>();
    private List<Post> repliedList = new ArrayList<>();


    /**
     * Leaves result and msg null and every list empty.
     */
    public PostListResponse() {

    }


    public List<PostCategory> getCategories() {
        return categories;
    }

    public List<Post> getCompletedList() {
        return completedList;
    }

    public List<Post> getHotList() {
        return hotList;
    }

    public String getMsg() {
        return msg;
    }

    public List<Post> getNewList() {
        return newList;
    }

    public List<Post> getRepliedList() {
        return repliedList;
    }

    public String getResult() {
        return result;
    }

    public PostListResponse(String json) throws JSONException {
        JSONObject response = new JSONObject(json);
        result = response.optString("ret");
        msg = response.optString("msg");
        // Categories come from "categoryList"; the four post arrays below use keys matching their
        // field names.
        JSONArray postCategories = response.optJSONArray("categoryList");
        if (postCategories != null){
            int len = postCategories.length();
            for (int i = 0;i < len;i++){
                JSONObject postCategoryJson = postCategories.optJSONObject(i);
                categories.add(new PostCategory(postCategoryJson));
            }
        }

        JSONArray hotPosts = response.optJSONArray("hotList");
        if (hotPosts != null){
            int len = hotPosts.length();
            for (int i = 0;i < len;i++){
                // A non-object entry becomes null and Post(null) still adds a default post, so
                // each list's size equals its array's length; the same holds for the other three
                // arrays and for categories.
                JSONObject postJson = hotPosts.optJSONObject(i);
                hotList.add(new Post(postJson));
            }
        }

        JSONArray newPosts = response.optJSONArray("newList");
        if (newPosts != null){
            int len = newPosts.length();
            for (int i = 0;i < len;i++){
                JSONObject postJson = newPosts.optJSONObject(i);
                newList.add(new Post(postJson));
            }
        }

        JSONArray completedPosts = response.optJSONArray("completedList");
        if (completedPosts != null){
            int len = completedPosts.length();
            for (int i = 0;i < len;i++){
                JSONObject postJson = completedPosts.optJSONObject(i);
                completedList.add(new Post(postJson));
            }
        }

        JSONArray repliedPosts = response.optJSONArray("repliedList");
        if (repliedPosts != null){
            int len = repliedPosts.length();
            for (int i = 0;i < len;i++){
                JSONObject postJson = repliedPosts.optJSONObject(i);
                repliedList.add(new Post(postJson));
            }
        }

    }


    /**
     * One category with its id, name, image, description, two counters and the users read from
     * "complainUsers".
     */
    public static class PostCategory {

        private int id;
        private String name;
        private String img;
        private String des;
        private int complainNum;
        private int discussNum;
        private List<InviterBean> complainUsers = new ArrayList<>();

        public PostCategory(JSONObject postCategoryJson) {
            // A null object leaves ints 0, strings null and complainUsers empty.
            if (postCategoryJson != null){
                id = postCategoryJson.optInt("id");
                name = postCategoryJson.optString("name");
                img = postCategoryJson.optString("img");
                des = postCategoryJson.optString("des");
                complainNum = postCategoryJson.optInt("complainNum");
                discussNum = postCategoryJson.optInt("discussNum");
                JSONArray complainUsersJson = postCategoryJson.optJSONArray("complainUsers");
                if (complainUsersJson != null){
                    int len = complainUsersJson.length();
                    for (int i = 0;i< len;i++){
                        // Entries go in without a null check, so a non-object entry adds an
                        // InviterBean with every field at its default.
                        complainUsers.add(new InviterBean(complainUsersJson.optJSONObject(i)));
                    }
                }
            }
        }

        public int getComplainNum() {
            return complainNum;
        }

        public List<InviterBean> getComplainUsers() {
            return complainUsers;
        }

        public String getDes() {
            return des;
        }

        public int getDiscussNum() {
            return discussNum;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One post in any of the four lists, with its category name, discussion count and author.
     */
    public static class Post {

        private int id;
        /**
         * Read as an int, unlike the string state of an order.
         */
        private int state;
        private String createTime;
        private String img;
        private String content;
        private String categoryName;
        private int discussNum;
        private InviterBean user;

        public Post(JSONObject postListJson) {
            // With null input user stays null; with an object, user is always built, even if
            // "user" is missing.
            if (postListJson != null){
                id = postListJson.optInt("id");
                state = postListJson.optInt("state");
                createTime = postListJson.optString("createTime");
                img = postListJson.optString("img");
                content = postListJson.optString("content");
                categoryName = postListJson.optString("categoryName");
                discussNum = postListJson.optInt("discussNum");
                user = new InviterBean(postListJson.optJSONObject("user"));
            }
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDiscussNum() {
            return discussNum;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public InviterBean getUser() {
            return user;
        }
    }

}
