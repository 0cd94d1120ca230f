/*
 * Parses the shared-message feed into a status pair and a list of ShareMessageItem, one for each
 * element of "sharedMessages", in array order. Each item copies its counters, text and timestamp
 * from its object. Each item turns every "imgs" element into an ImageInfo and nests the author as
 * a UserProfile. A second set of getters returns the same fields under the names the feed uses, so
 * both names always agree.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.example.codyy.photoview.ImageInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared messages: {"ret","msg","sharedMessages":[…]}.
 */
public class ShareMessageData {
    private String ret, msg;
    private List<ShareMessageItem> items = new ArrayList<>();

    /**
     * Throws JSONException when the text is not a JSON object. A missing or non-array
     * "sharedMessages" leaves items empty, never null.
     */
    public ShareMessageData(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("sharedMessages");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // An element that is not an object still adds an item, with every field left at
                // its default.
                items.add(new ShareMessageItem(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<ShareMessageItem> getItems() {
        return items;
    }

    /**
     * One shared message: {id,type,content,createTime,browseNum,replyNum,evaluateNum,evaluated,imgs[],user}.
     */
    public static class ShareMessageItem implements Serializable {
        private int id;
        private String type;
        private String content;
        private String createTime;
        private int browseNum;
        private int replyNum;
        private int evaluateNum;
        private boolean evaluated;
        private List<ImageInfo> images = new ArrayList<>();
        private UserProfile user;
        private String img;
        private String title;

        public ShareMessageItem() {
        }

        /**
         * A null object returns before anything is read. That leaves images empty but user, img
         * and title null, unlike an object that merely lacks those keys.
         */
        public ShareMessageItem(JSONObject json) {
            if (json == null) {
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            type = json.optString("type");
            content = json.optString("content");
            createTime = json.optString("createTime");
            browseNum = json.optInt("browseNum");
            replyNum = json.optInt("replyNum");
            evaluateNum = json.optInt("evaluateNum");
            evaluated = json.optBoolean("evaluated");
            // A missing "imgs" keeps images empty. Every element adds exactly one ImageInfo, built
            // from null when the element is not an object, so three elements always give three
            // images.
            array = json.optJSONArray("imgs");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    images.add(new ImageInfo(array.optJSONObject(i)));
                }
            }
            user = new UserProfile(json.optJSONObject("user"));
            // A missing "img" or "title" becomes "" rather than null.
            img = json.optString("img");
            title = json.optString("title");
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getBrowseNum() {
            return browseNum;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public int getEvaluateNum() {
            return evaluateNum;
        }

        public boolean isEvaluated() {
            return evaluated;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public UserProfile getUser() {
            return user;
        }

        // The names the shared-message feed reads these values by.
        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Reads the value parsed from "createTime", so it always equals getCreateTime. The count
         * aliases below mirror browseNum, replyNum and evaluateNum in the same way.
         */
        public String getPubDate() {
            return createTime;
        }

        public int getReadCount() {
            return browseNum;
        }

        public int getReplyCount() {
            return replyNum;
        }

        public int getZanCount() {
            return evaluateNum;
        }
    }
}
