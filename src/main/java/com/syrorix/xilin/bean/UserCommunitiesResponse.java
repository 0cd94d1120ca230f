/*
 * Parses a reply listing a user's community registrations into a status pair and a list of
 * UserCommunity records. Each record holds building and house, identity, review state and times,
 * reviewer and applicant profiles, and proof images. getList, getItems and getUserCommunities
 * return one list object, and getCode returns ret. VerifyStatusResponse reuses the record type for
 * registrations awaiting review.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.example.codyy.photoview.ImageInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCommunitiesResponse {
    private String ret;
    private String msg;
    private List<UserCommunity> userCommunities = new ArrayList<>();

    public UserCommunitiesResponse(String jsonStr) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonStr);
        this.ret = jsonObject.optString("ret");
        this.msg = jsonObject.optString("msg");
        // An absent "userCommunities" array leaves the list empty, never null.
        JSONArray userCommunities = jsonObject.optJSONArray("userCommunities");
        if (userCommunities != null) {
            int length = userCommunities.length();
            for (int i = 0; i < length; i++) {
                this.userCommunities.add(new UserCommunity(userCommunities.optJSONObject(i)));
            }
        }
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public List<UserCommunity> getUserCommunities() {
        return userCommunities;
    }

    /**
     * Returns the same list as getUserCommunities, so changes made through either are visible
     * through both.
     */
    public List<UserCommunity> getList() {
        return userCommunities;
    }

    public List<UserCommunity> getItems() {
        return userCommunities;
    }

    /**
     * Returns the reply status under another name; it is the same string as getRet.
     */
    public String getCode() {
        return ret;
    }

    /**
     * state and identity are kept as strings here, while ResidentInfo keeps them as ints; a
     * numeric JSON value such as 2 is read as "2".
     */
    public static class UserCommunity implements Serializable {
        private int id;
        private int userCommunityId;
        private String state;
        private String buildingNo;
        private int buildingNoId;
        private String houseNo;
        private int houseNoId;
        private String identity;
        private String remarks;
        private String notpassReason;
        private String authenticateTime;
        private String createTime;
        private UserProfile operator;
        private UserProfile user;
        private List<ImageInfo> materials = new ArrayList<>();

        /**
         * A null object returns early, leaving strings and profiles null and materials empty.
         * Otherwise absent strings become "" and absent ids 0.
         */
        public UserCommunity(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            this.id = jsonObject.optInt("id");
            this.userCommunityId = jsonObject.optInt("userCommunityId");
            this.state = jsonObject.optString("state");
            this.buildingNo = jsonObject.optString("buildingNo");
            this.buildingNoId = jsonObject.optInt("buildingNoId");
            this.houseNo = jsonObject.optString("houseNo");
            this.houseNoId = jsonObject.optInt("houseNoId");
            this.identity = jsonObject.optString("identity");
            this.remarks = jsonObject.optString("remarks");
            this.notpassReason = jsonObject.optString("notpassReason");
            this.authenticateTime = jsonObject.optString("authenticateTime");
            this.createTime = jsonObject.optString("createTime");
            // Both profiles are built on every parse; when "operator" or "user" is absent,
            // UserProfile receives null.
            this.operator = new UserProfile(jsonObject.optJSONObject("operator"));
            this.user = new UserProfile(jsonObject.optJSONObject("user"));
            // Proof images keep JSON order, and non-object entries reach ImageInfo as null.
            JSONArray materials = jsonObject.optJSONArray("materials");
            if (materials != null) {
                for (int i = 0; i < materials.length(); i++) {
                    this.materials.add(new ImageInfo(materials.optJSONObject(i)));
                }
            }
        }

        public String getAuthenticateTime() {
            return authenticateTime;
        }

        public String getBuildingNo() {
            return buildingNo;
        }

        public int getBuildingNoId() {
            return buildingNoId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public int getHouseNoId() {
            return houseNoId;
        }

        public int getId() {
            return id;
        }

        public String getIdentity() {
            return identity;
        }

        public List<ImageInfo> getMaterials() {
            return materials;
        }

        /** The proof images, under the name the review screen reads them by. */
        public List<ImageInfo> getPhotos() {
            return materials;
        }

        /**
         * Second name for getBuildingNoId: the numeric building id, not the building number text.
         */
        public int getBuildingId() {
            return buildingNoId;
        }

        public String getNotpassReason() {
            return notpassReason;
        }

        public UserProfile getOperator() {
            return operator;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getState() {
            return state;
        }

        public UserProfile getUser() {
            return user;
        }

        /**
         * userCommunityId comes from its own key and is separate from id.
         */
        public int getUserCommunityId() {
            return userCommunityId;
        }
    }
}
