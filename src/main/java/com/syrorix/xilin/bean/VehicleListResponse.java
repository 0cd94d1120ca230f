/*
 * Parses a vehicle list. It reads the status, the message and one Vehicle per element of
 * "vehicles", each with a plate number, a brand name, an owner and a VehicleBrand built from the
 * nested "brand" object. A reply without the array gives an empty list. getCarNum returns the same
 * plate value as getVehicleNumber.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VehicleListResponse {
    public static class Vehicle {
        public static class VehicleBrand {
            private String description;
            private int id;

            /**
             * Reads the brand label from "des", and getDescription and getName both return it.
             * Null input leaves id 0 and the label null.
             */
            public VehicleBrand(JSONObject json) {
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


        private String brandName;
        private UserProfile user;
        private VehicleBrand brand;
        private String vehicleNumber;

        /**
         * For a non-null object, user and brand are always built, even when their keys are
         * missing. A null object leaves both null, and leaves the plate and brand name null as
         * well.
         */
        public Vehicle(JSONObject json) {
            if (json != null) {
                vehicleNumber = json.optString("vehicleNumber");
                brandName = json.optString("brandName");
                user = new UserProfile(json.optJSONObject("user"));
                brand = new VehicleBrand(json.optJSONObject("brand"));
            }
        }

        public VehicleBrand getBrand() {
            return this.brand;
        }

        public UserProfile getUser() {
            return this.user;
        }

        public String getVehicleNumber() {
            return this.vehicleNumber;
        }

        public String getCarNum() {
            return vehicleNumber;
        }
    }

    private String message;

    private String status;
    private List<Vehicle> vehicles = new ArrayList<>();

    /**
     * Throws JSONException only when content is not a JSON object. The vehicles keep their array
     * order.
     */
    public VehicleListResponse(String content) throws JSONException {
        JSONObject json = new JSONObject(content);
        status = json.optString("ret");
        message = json.optString("msg");
        JSONArray vehiclesArray = json.optJSONArray("vehicles");
        if (vehiclesArray != null) {
            int length = vehiclesArray.length();
            for (int i = 0; i < length; i++) {
                Vehicle vehicle = new Vehicle(vehiclesArray.optJSONObject(i));
                vehicles.add(vehicle);
            }
        }
    }

    public String getStatus() {
        return this.status;
    }

    public List<Vehicle> getVehicles() {
        return this.vehicles;
    }
}
