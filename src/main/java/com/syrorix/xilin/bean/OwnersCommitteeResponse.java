/*
 * Parses a committee reply into "ret", "msg" and an optional OwnersCommitteeInfo from
 * "ownersCommittee". The info object has paired getters over the same fields: getTime and
 * getCreateTime, getPictures and getImages, getStatus and getState. getContent returns the office
 * address. It has no setters, so it stays as parsed.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import com.example.codyy.photoview.ImageInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OwnersCommitteeResponse {
    private String msg;
    private String ret;
    private OwnersCommitteeInfo ownersCommittee;

    public OwnersCommitteeResponse(String response) throws JSONException {
        JSONObject object = new JSONObject(response);
        ret = object.optString("ret");
        msg = object.optString("msg");
        // Built only when the key holds an object, so getOwnersCommittee returns null otherwise
        // and callers must check for that.
        if (object.optJSONObject("ownersCommittee") != null)
            ownersCommittee = new OwnersCommitteeInfo(object.optJSONObject("ownersCommittee"));
    }

    public String getMsg() {
        return msg;
    }

    public OwnersCommitteeInfo getOwnersCommittee() {
        return ownersCommittee;
    }

    public String getRet() {
        return ret;
    }

    public static class OwnersCommitteeInfo {
        private String createTime;
        private List<ImageInfo> images = new ArrayList<>();
        private String members;
        private String officeAddress;
        private int state;
        /**
         * Read with optBoolean, so a missing "isPrepared" key gives false.
         */
        private boolean isPrepared;
        private String name;

        public OwnersCommitteeInfo(JSONObject object) {
            if (object != null) {
                createTime = object.optString("createTime");
                officeAddress = object.optString("officeAddress");
                members = object.optString("members");
                isPrepared = object.optBoolean("isPrepared");
                name = object.optString("name");
                state = object.optInt("state");
                // Images come from "imgs", and a non-object element reaches ImageInfo as null.
                JSONArray array = object.optJSONArray("imgs");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        images.add(new ImageInfo(array.optJSONObject(i)));
                    }
                }
            }
        }

        public String getTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        /** The office address, the text the information screen shows under the name. */
        public String getContent() {
            return officeAddress;
        }

        /**
         * Returns the same stored list as getImages, so a change made through one shows through
         * the other.
         */
        public List<ImageInfo> getPictures() {
            return images;
        }

        public String getCreateTime() {
            return createTime;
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

        public int getStatus() {
            return state;
        }

        public int getState() {
            return state;
        }

        public boolean isPrepared() {
            return isPrepared;
        }
    }
}
