/*
 * Parses the user's police-call list into ret, msg and one CallPoliceItem per element of
 * "callThePolices", in response order. Each item reads its own fields, images, user and optional
 * answer in its constructor, and nothing changes afterwards since the item has no setters. Missing
 * keys never throw: strings become empty, numbers zero, and absent arrays leave the lists empty.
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
 * The user's police calls: {"ret","msg","callThePolices":[…]}.
 */
public class ReportDetailHolder {
    private String ret, msg;
    private List<CallPoliceItem> list = new ArrayList<>();

    public ReportDetailHolder(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("callThePolices");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(new CallPoliceItem(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<CallPoliceItem> getList() {
        return list;
    }

    /**
     * One police call: {id,title,content,createTime,state,imgs[],user,answer}.
     */
    public static class CallPoliceItem implements Serializable {
        private int id;
        private String title;
        private String content;
        /**
         * Filled from "createTime"; the field name differs from the JSON key.
         */
        private String date;
        /**
         * Numeric state; 0 when the key is missing.
         */
        private int state;
        private List<ImageInfo> images = new ArrayList<>();
        private UserProfile user;
        private MessageResponse.Message2.PoliceReply answer;

        /**
         * Leaves every field at its default, as a null object does.
         */
        public CallPoliceItem() {
        }

        public CallPoliceItem(JSONObject json) {
            // A null element leaves everything at defaults: strings and user null, state 0, images
            // empty.
            if (json == null) {
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            title = json.optString("title");
            content = json.optString("content");
            date = json.optString("createTime");
            state = json.optInt("state");
            array = json.optJSONArray("imgs");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    images.add(new ImageInfo(array.optJSONObject(i)));
                }
            }
            // The user is always constructed, even when "user" is absent and null is passed.
            user = new UserProfile(json.optJSONObject("user"));
            // Unlike user, the answer is only built when "answer" is a JSON object, which is how
            // getAnswer() can return null.
            JSONObject answerJson = json.optJSONObject("answer");
            if (answerJson != null) {
                answer = new MessageResponse.Message2.PoliceReply(answerJson);
            }
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public int getState() {
            return state;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public UserProfile getUser() {
            return user;
        }

        /** The police answer {content,createTime,fromUser,imgs[]}, or null before one is given. */
        public MessageResponse.Message2.PoliceReply getAnswer() {
            return answer;
        }
    }
}
