/*
 * Parses the user's registration list reply, turning each element of "registers" into a
 * CourtInfoItem that holds the community, building and house both as display text and as numeric
 * ids. Everything is read with opt calls, so a missing key gives 0 or an empty string and only
 * text that is not a JSON object throws. The parsed list is returned directly by getData.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's registrations: {"ret","msg","registers":[…]}.
 */
public class CommunityRecord {
    private String ret, msg;
    private List<CourtInfoItem> data = new ArrayList<>();

    public CommunityRecord(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("registers");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // A non-object element still adds an item, with ids 0 and null names left by its
                // early return.
                data.add(new CourtInfoItem(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<CourtInfoItem> getData() {
        return data;
    }

    /**
     * One registration of the user: {communityId,communityName,buildingNo,buildingNoId,houseNo,houseNoId,identity}.
     */
    public static class CourtInfoItem implements Serializable {
        private int communityId;
        private String communityName;
        private String buildingNo;
        private int buildingNoId;
        private String houseNo;
        private int houseNoId;
        /**
         * Read from "identity" and kept as the raw number; this class gives it no meaning.
         */
        private int identityType;

        public CourtInfoItem() {
        }

        public CourtInfoItem(JSONObject json) {
            if (json == null) {
                return;
            }
            communityId = json.optInt("communityId");
            communityName = json.optString("communityName");
            // buildingNo and houseNo carry the shown text, while buildingNoId and houseNoId carry
            // the matching numeric ids, 0 when absent.
            buildingNo = json.optString("buildingNo");
            buildingNoId = json.optInt("buildingNoId");
            houseNo = json.optString("houseNo");
            houseNoId = json.optInt("houseNoId");
            identityType = json.optInt("identity");
        }

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getBuildingNo() {
            return buildingNo;
        }

        public int getBuildingNoId() {
            return buildingNoId;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public int getHouseNoId() {
            return houseNoId;
        }

        public int getIdentityType() {
            return identityType;
        }
    }
}
