/*
 * Parses a material reply into its status, its message and a list of image path pairs. Each
 * element of the "materials" array becomes one Material, in array order.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaterialListResponse {
    public static class Material {
        private String bigPath;
        private String smallPath;

        /**
         * Null input, from a non-object element, leaves both paths null. A missing key gives an
         * empty string instead.
         */
        public Material(JSONObject json) {
            if (json != null) {
                bigPath = json.optString("bigPath");
                smallPath = json.optString("smallPath");
            }
        }

        public String getBigPath() {
            return this.bigPath;
        }

        public String getSmallPath() {
            return this.smallPath;
        }
    }

    private String message;

    private List<Material> materials = new ArrayList<>();
    private String status;

    public MaterialListResponse(String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        status = json.optString("ret");
        message = json.optString("msg");
        // If the array is missing, or the value is not an array, the list stays empty but
        // non-null.
        JSONArray array = json.optJSONArray("materials");
        if (array != null) {
            int length = array.length();
            for (int index = 0; index < length; index++) {
                Material material = new Material(array.optJSONObject(index));
                materials.add(material);
            }
        }
    }

    public List<Material> getMaterials() {
        return this.materials;
    }

    public String getMessage() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }
}
