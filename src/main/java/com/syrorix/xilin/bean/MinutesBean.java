/*
 * Parses a meeting-record list response into status strings and MeetingItem rows from the
 * "minutes" array. Each item copies six fields leniently and renames two of them on the way in.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Meeting records: {"ret","msg","minutes":[…]}.
 */
public class MinutesBean {
    private String ret, msg;
    private List<MeetingItem> list = new ArrayList<>();

    public MinutesBean(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        // A missing "minutes" key leaves the list empty, and an element that is not an object
        // still adds an item with a zero id and null strings.
        array = json.optJSONArray("minutes");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(new MeetingItem(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<MeetingItem> getList() {
        // Returns the live list, so a caller that sorts or filters it changes what later calls
        // return.
        return list;
    }

    /**
     * One meeting record: {id,title,realTime,type,conferenceType,img,createTime}.
     */
    public static class MeetingItem implements Serializable {
        private int id;
        private String title;
        private String date;
        private int meetingType;
        private String imageUrl;
        private String createTime;

        public MeetingItem() {
        }

        public MeetingItem(JSONObject json) {
            if (json == null) {
                return;
            }
            id = json.optInt("id");
            title = json.optString("title");
            // The date shown is the meeting's "realTime", not its "createTime", which is stored
            // separately.
            date = json.optString("realTime");
            // meetingType comes from "conferenceType", and any "type" key is ignored; a missing
            // value gives 0.
            meetingType = json.optInt("conferenceType");
            imageUrl = json.optString("img");
            createTime = json.optString("createTime");
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public int getMeetingType() {
            return meetingType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
