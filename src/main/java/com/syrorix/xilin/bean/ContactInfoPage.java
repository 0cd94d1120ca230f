/*
 * Parses the recommended contacts reply into NeighborItem entries, one per element of
 * "contactInfos". Each entry reads its plain fields with opt calls, turns every element of "imgs"
 * into an ImageInfo and wraps "user" in a UserProfile. getData and getList return the same parsed
 * list.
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
 * Recommended contacts: {"ret","msg","contactInfos":[…]}.
 */
public class ContactInfoPage {
    private String ret, msg;
    private List<NeighborItem> data = new ArrayList<>();

    public ContactInfoPage(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("contactInfos");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // A non-object element still adds an entry, left with zeros, null strings, an
                // empty image list and a null user.
                data.add(new NeighborItem(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<NeighborItem> getData() {
        return data;
    }

    /**
     * One recommended contact: {id,name,phoneNumber,address,categoryDes,callsNum,reliability,distance,imgs[],user}.
     */
    public static class NeighborItem implements Serializable {
        private int id;
        private String name;
        private String phone;
        private String address;
        /**
         * Read from "imageUrl", separate from the images list built from "imgs".
         */
        private String imageUrl;
        private int callCount;
        private String category;
        /**
         * reliability and distance are parsed with optInt, so a missing value gives 0.
         */
        private int reliability;
        private int distance;
        /**
         * Never null; stays empty when "imgs" is missing or not an array.
         */
        private List<ImageInfo> images = new ArrayList<>();
        private UserProfile user;

        public NeighborItem() {
        }

        public NeighborItem(JSONObject json) {
            if (json == null) {
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            name = json.optString("name");
            phone = json.optString("phoneNumber");
            address = json.optString("address");
            imageUrl = json.optString("imageUrl");
            // The server's "callsNum" is stored as callCount, and "categoryDes" as category.
            callCount = json.optInt("callsNum");
            category = json.optString("categoryDes");
            reliability = json.optInt("reliability");
            distance = json.optInt("distance");
            array = json.optJSONArray("imgs");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // Each image element is handed to ImageInfo as optJSONObject returns it, null
                    // included when it is not an object.
                    images.add(new ImageInfo(array.optJSONObject(i)));
                }
            }
            // A profile is always created for a parsed entry, even when "user" is missing; only
            // entries made by the empty constructor or stopped by the early return have a null
            // user.
            user = new UserProfile(json.optJSONObject("user"));
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getCallCount() {
            return callCount;
        }

        public String getCategory() {
            return category;
        }

        public int getReliability() {
            return reliability;
        }

        public int getDistance() {
            return distance;
        }

        public List<ImageInfo> getImages() {
            return images;
        }

        public UserProfile getUser() {
            return user;
        }
    }

    /** The page of entries, as the recommendation list names it. */
    public List<NeighborItem> getList() {
        return data;
    }
}
