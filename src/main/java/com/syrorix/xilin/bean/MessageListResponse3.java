/*
 * Parses a message-list reply into "ret", "msg", a list of Message2 items from "messages" and an
 * optional OwnersCommittee from "ownersCommittee". Message2 is read-only after parsing.
 * OwnersCommittee can also be created empty and filled through setters, and it is Serializable
 * while the outer response is not. Several OwnersCommittee getters and setters are second names
 * for the same field.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.example.codyy.photoview.ImageInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListResponse3 {
    private String ret;
    private String msg;
    private List<Message2> messages = new ArrayList<>();
    private OwnersCommittee ownersCommittee;

    public MessageListResponse3(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        ret = object.optString("ret");
        msg = object.optString("msg");
        // The committee is built only when the key holds an object, so getOwnersCommittee returns
        // null otherwise and callers must check for that.
        if (object.optJSONObject("ownersCommittee") != null)
            ownersCommittee = new OwnersCommittee(object.optJSONObject("ownersCommittee"));
        // A missing or non-array "messages" value leaves the list empty.
        JSONArray array = object.optJSONArray("messages");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                messages.add(new Message2(array.optJSONObject(i)));
            }
        }

    }

    public List<Message2> getMessages() {
        return messages;
    }

    public String getMsg() {
        return msg;
    }

    public OwnersCommittee getOwnersCommittee() {
        return ownersCommittee;
    }

    public String getRet() {
        return ret;
    }

    /**
     * One message entry. type and detailId are kept as the ints sent and are not interpreted here.
     * Missing keys give 0 or empty strings, while a null element leaves the strings null.
     */
    public static class Message2 {
        private String createTime;
        private int type;
        private int detailId;
        private String img;
        private String title;
        /**
         * realTime and createTime are separate keys, both stored as the strings sent.
         */
        private String realTime;
        private int id;
        private String content;

        public Message2(JSONObject object) {
            if (object != null) {
                id = object.optInt("id");
                type = object.optInt("type");
                title = object.optString("title");
                realTime = object.optString("realTime");
                createTime = object.optString("createTime");
                img = object.optString("img");
                detailId = object.optInt("detailId");
                content = object.optString("content");
            }
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getDetailId() {
            return detailId;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getRealTime() {
            return realTime;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Committee record with two ways to build it: from JSON, or empty through the no-argument
     * constructor and then the setters. Built empty, its strings are null, state and id are 0 and
     * images is an empty list.
     */
    public static class OwnersCommittee implements Serializable {
        private String foundTime;
        private String createTime;
        private String officeAddress;
        private int state;
        private String members;
        private int id;
        private List<ImageInfo> images = new ArrayList<>();

        public OwnersCommittee() {

        }

        /** The committee's founding date (sent as "createTime"). */
        public String getTime() {
            return createTime;
        }

        /**
         * foundTime and createTime are separate keys, and getTime and getCreateTime both return
         * createTime, not foundTime.
         */
        public String getFoundTime() {
            return foundTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setMembers(String members) {
            this.members = members;
        }

        public int getId() {
            return id;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public String getMembers() {
            return members;
        }

        public String getOfficeAddress() {
            return officeAddress;
        }

        public int getState() {
            return state;
        }

        /**
         * setCreateTime and setTime write the same field.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setOfficeAddress(String officeAddress) {
            this.officeAddress = officeAddress;
        }

        public OwnersCommittee(JSONObject object) {
            if (object != null) {
                foundTime = object.optString("foundTime");
                createTime = object.optString("createTime");
                officeAddress = object.optString("officeAddress");
                state = object.optInt("state");
                members = object.optString("members");
                id = object.optInt("id");
                // Images come from "imgs", and a non-object element reaches ImageInfo as null.
                JSONArray array = object.optJSONArray("imgs");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        images.add(new ImageInfo(array.optJSONObject(i)));
                    }
                }
            }
        }

        /**
         * Stores the given list itself in place of the parsed one, as setPhotos does, so getImages
         * and getPhotos always return one list. A null argument makes both of them return null.
         */
        public void setImages(List<ImageInfo> images) {
            this.images = images;
        }

        /** The proof photos ("imgs"), under the names the committee info screen reads them by. */
        public List<ImageInfo> getPhotos() {
            return images;
        }

        public void setPhotos(List<ImageInfo> images) {
            this.images = images;
        }

        public void setTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
