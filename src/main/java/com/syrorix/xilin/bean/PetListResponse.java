/*
 * Parses a pet list. It reads the status, the message and one Pet per element of "pets", each with
 * a name, a breed name, an owner and a PetBreed read from the nested "breed" object. getPetName,
 * getVariety and getData are second names for name, breed and the list. A reply without the array
 * yields an empty list.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PetListResponse {
    public static class Pet {
        public static class PetBreed {
            private String description;
            private int id;

            /**
             * The label comes from "des", and getDescription and getName both return it. Null
             * input leaves id 0 and the label null.
             */
            public PetBreed(JSONObject json) {
                if (json != null) {
                    id = json.optInt("id");
                    description = json.optString("des");
                }
            }

            public String getDescription() {
                return this.description;
            }

            public String getName() {
                return description;
            }
        }

        private String breedName;
        private UserProfile user;
        private String name;
        private PetBreed breed;

        /**
         * For a non-null object, user and breed are always built, even when their keys are
         * missing. A null object leaves both of them null.
         */
        public Pet(JSONObject json) {
            if (json != null) {
                name = json.optString("name");
                breedName = json.optString("breedName");
                user = new UserProfile(json.optJSONObject("user"));
                breedName = json.optString("breedName");
                breed = new PetBreed(json.optJSONObject("breed"));
            }
        }

        public PetBreed getBreed() {
            return this.breed;
        }

        public String getName() {
            return this.name;
        }

        public UserProfile getUser() {
            return this.user;
        }

        public PetBreed getVariety() {
            return breed;
        }

        public String getPetName() {
            return name;
        }
    }

    private String message;

    private List<Pet> pets = new ArrayList<>();
    private String status;

    /**
     * Throws JSONException only when content is not a JSON object. The pets keep the array order.
     */
    public PetListResponse(String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        status = json.optString("ret");
        message = json.optString("msg");
        JSONArray petsArray = json.optJSONArray("pets");
        if (petsArray != null) {
            int length = petsArray.length();
            for (int index = 0; index < length; index++) {
                Pet pet = new Pet(petsArray.optJSONObject(index));
                pets.add(pet);
            }
        }
    }

    public List<Pet> getPets() {
        return this.pets;
    }

    public String getStatus() {
        return this.status;
    }

    public String getRet() {
        return status;
    }

    public List<Pet> getData() {
        return pets;
    }
}
