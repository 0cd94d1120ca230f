/*
 * Parses the neighbour list reply into Neighbor objects, one per element of "users", each built on
 * top of the UserProfile fields that the super constructor reads from the same object. Neighbor
 * adds house, sex, nickname, skill tags, roles and picker state, and many getters expose one field
 * under several names (houseNo as getRoomNo, getHouseNumber and getNumber; skills as getLabels and
 * getTags; nickname as getTitle and getSubTitle) so different list screens can bind to it. The
 * outer getNeighbors, getNeighborList, getItems, getData and getList all return the same live
 * list.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Neighbours of the current community: {"ret","msg","users":[…]}.
 */
public class Community {
    private String ret, msg;
    private List<Neighbor> neighbors = new ArrayList<>();

    public Community(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("users");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // Each element goes through the Neighbor constructor even when it is not an
                // object, in which case Neighbor reads none of its own keys.
                neighbors.add(new Neighbor(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<Neighbor> getNeighbors() {
        return neighbors;
    }

    public List<Neighbor> getNeighborList() {
        return neighbors;
    }

    /**
     * A neighbour: the user summary keys plus buildingNo, houseNo, sex, nickname and skills[]{id,des}.
     */
    public static class Neighbor extends UserProfile {
        private String buildingNo;
        private String houseNo;
        private int sex;
        private String nickname;
        /**
         * Never null: empty when "skills" is absent or not an array.
         */
        private List<Tag> skills = new ArrayList<>();
        private boolean selected;
        private String description;
        private String relationName;
        private boolean invited;
        private int authStatus;
        /**
         * Filled from "roles", one User.RolesBean per element, which parses that element itself.
         */
        private List<User.RolesBean> roles = new ArrayList<>();

        public Neighbor() {
        }

        public Neighbor(JSONObject json) {
            // The profile keys are read first and from the same JSON object; a null object is
            // passed on to UserProfile before the null check below.
            super(json);
            if (json == null) {
                return;
            }
            // One local array is reused, first for "skills" and then for "roles".
            JSONArray array;
            buildingNo = json.optString("buildingNo");
            houseNo = json.optString("houseNo");
            sex = json.optInt("sex");
            nickname = json.optString("nickname");
            array = json.optJSONArray("skills");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    skills.add(new Tag(array.optJSONObject(i)));
                }
            }
            // selected starts from the JSON and can then be changed locally by setSelected;
            // isChecked reads the same flag.
            selected = json.optBoolean("selected");
            description = json.optString("description");
            relationName = json.optString("relationName");
            invited = json.optBoolean("invited");
            // The server's "state" becomes authStatus; a missing key gives 0, so isVerified is
            // true for a neighbour sent without that key.
            authStatus = json.optInt("state");
            array = json.optJSONArray("roles");
            // The null test sits in the loop condition, so a missing "roles" key leaves the list
            // empty without a separate if.
            for (int i = 0; array != null && i < array.length(); i++) {
                roles.add(new User.RolesBean(array.optJSONObject(i)));
            }
        }

        /** The neighbor's verification state in the community ("state": 0 verified). */
        public int getAuthStatus() {
            return authStatus;
        }

        public boolean isVerified() {
            return authStatus == 0;
        }

        public String getRoomNo() {
            return houseNo;
        }

        /** Identity 1 is the owner of the house. */
        public boolean isOwner() {
            // getIdentity is inherited from UserProfile.
            return getIdentity() == 1;
        }

        public List<User.RolesBean> getRoles() {
            return roles;
        }

        /** Whether the neighbor has already been invited to the committee ("invited"). */
        public boolean isInvited() {
            return invited;
        }

        /** The house number, as the member pickers name it. */
        public String getHouseNumber() {
            return houseNo;
        }

        public String getRelationName() {
            return relationName;
        }

        /** The sex, as the member pickers name it. */
        public int getGender() {
            return sex;
        }

        /** The skills, as the member pickers name them. */
        public List<Tag> getLabels() {
            return skills;
        }

        public String getDescription() {
            return description;
        }

        public String getBuildingNo() {
            return buildingNo;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public int getSex() {
            return sex;
        }

        public String getNickname() {
            return nickname;
        }

        public List<Tag> getSkills() {
            return skills;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * A skill or label of a person: {id,des}.
         */
        public static class Tag extends Label {
            /**
             * Adds nothing to Label; it only gives the same {id,des} parsing under the type that
             * skills, getLabels and getTags use.
             */
            public Tag() {
            }

            public Tag(JSONObject json) {
                super(json);
            }
        }

        /**
         * A skill or label of a person: {id,des}. The member pickers read it under this name.
         */
        public static class Label implements Serializable {
            private int id;
            private String name;

            public Label() {
            }

            public Label(JSONObject json) {
                if (json == null) {
                    return;
                }
                id = json.optInt("id");
                // The label text comes from "des", not from a "name" key.
                name = json.optString("des");
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /** The nickname, shown as the row title by the vote member pickers. */
        public String getTitle() {
            return nickname;
        }

        public String getSubTitle() {
            return nickname;
        }

        /** The house number, as the vote member picker names it. */
        public String getNumber() {
            return houseNo;
        }

        public String getDetail() {
            return description;
        }

        public List<Tag> getTags() {
            return skills;
        }

        public boolean isChecked() {
            return selected;
        }
    }

    /**
     * Another alias of the same list; changes made through any of them show in all.
     */
    public List<Neighbor> getItems() {
        return neighbors;
    }

    public List<Neighbor> getData() {
        return neighbors;
    }

    public List<Neighbor> getList() {
        return neighbors;
    }
}
