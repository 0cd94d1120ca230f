/*
 * Parses a reply listing committee-opening reports into ret, msg and one KaiqiYeweihuiResponseItem
 * per element of "reports". Each item reads its scalar fields, its photos from "imgs" and its
 * author from "user". An item can also be built empty and filled through setters, though state and
 * user have no setters.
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
 * Reports that open a committee: {"ret","msg","reports":[…]}.
 */
public class KaiqiYeweihuiResponse {
    private String ret, msg;
    private List<KaiqiYeweihuiResponseItem> list = new ArrayList<>();

    public KaiqiYeweihuiResponse(String response) throws JSONException {
        // Throws JSONException when the text is not a JSON object; a missing or non-array
        // "reports" leaves the list empty.
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("reports");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(new KaiqiYeweihuiResponseItem(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<KaiqiYeweihuiResponseItem> getList() {
        return list;
    }

    /**
     * One report that opens a committee: {id,officeAddress,createTime,members,state,imgs[],user}.
     */
    public static class KaiqiYeweihuiResponseItem implements Serializable {
        private int id;
        private String officeAddress;
        private String time;
        private String members;
        private int state;
        private List<ImageInfo> photos = new ArrayList<>();
        /**
         * Null for items made by the no-argument constructor or from a null object, so callers of
         * getUser must allow for null.
         */
        private UserProfile user;

        public KaiqiYeweihuiResponseItem() {
        }

        public KaiqiYeweihuiResponseItem(JSONObject json) {
            if (json == null) {
                // A null element from optJSONObject yields an item with id 0, state 0, null
                // strings, no photos and a null user.
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            officeAddress = json.optString("officeAddress");
            time = json.optString("createTime");
            members = json.optString("members");
            state = json.optInt("state");
            array = json.optJSONArray("imgs");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // optJSONObject gives null for a non-object element, which still becomes an
                    // ImageInfo, so photos has one entry per array slot.
                    photos.add(new ImageInfo(array.optJSONObject(i)));
                }
            }
            user = new UserProfile(json.optJSONObject("user"));
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOfficeAddress() {
            return officeAddress;
        }

        public void setOfficeAddress(String officeAddress) {
            this.officeAddress = officeAddress;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMembers() {
            return members;
        }

        public void setMembers(String members) {
            this.members = members;
        }

        /**
         * Returns the same value as getState; the two names are interchangeable.
         */
        public int getStatus() {
            return getState();
        }

        public int getState() {
            return state;
        }

        public List<ImageInfo> getPhotos() {
            return photos;
        }

        /**
         * Replaces the list object itself, so a list obtained earlier from getPhotos no longer
         * reflects this item, and passing null makes getPhotos return null.
         */
        public void setPhotos(List<ImageInfo> photos) {
            this.photos = photos;
        }

        public UserProfile getUser() {
            return user;
        }
    }
}
