/*
 * Parses one service-order detail response into status strings and a ServiceOrderBean built from
 * "order". The bean reads its scalars leniently, wraps the nested "mutualHelp" and "user" objects,
 * and turns "processRecords" into ServiceOrderItem steps in array order. Most getters after the
 * plain ones are alternate names. getStatus, getOrderNo, getCount, getPhone, getServicePhone,
 * getMessage and getRemark read the same fields as their plain counterparts, and getService,
 * getProvider and getOrder all return the one mutualHelp object.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail of a service order: {"ret","msg","order":{…}}.
 */
public class OrderInfo {
    private String ret, msg;
    private ServiceOrderBean data;

    public OrderInfo(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        // ServiceOrderBean is constructed even when "order" is absent. It then returns early, so
        // getData is non-null but has zero numbers, null strings, a null mutualHelp and user, and
        // no records.
        data = new ServiceOrderBean(json.optJSONObject("order"));
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public ServiceOrderBean getData() {
        return data;
    }

    /**
     * A service order in full: {id,state(1..9),number,price,dealNumber,total,serviceTime,remarks,providerRemarks,address,phoneNumber,createTime,mutualHelp{…},user,processRecords[]}.
     */
    public static class ServiceOrderBean implements Serializable {
        private int id;
        private String state;
        private String number;
        private double price;
        private int dealNumber;
        private double total;
        private String serviceTime;
        private String remarks;
        private String providerRemarks;
        private String address;
        private String phoneNumber;
        private String createTime;
        private OrderListResponse2.Order.MutualHelp mutualHelp;
        private UserProfile user;
        private List<ServiceOrderItem> processRecords = new ArrayList<>();

        /**
         * Leaves every field at its default, with processRecords empty and the other references
         * null; only the JSON constructor fills them.
         */
        public ServiceOrderBean() {
        }

        public ServiceOrderBean(JSONObject json) {
            if (json == null) {
                return;
            }
            JSONArray array;
            id = json.optInt("id");
            // state is kept as a string, and getStatus returns the same value.
            state = json.optString("state");
            number = json.optString("number");
            // optDouble yields NaN, not 0, when "price" is missing or not numeric, and the same
            // holds for total below.
            price = json.optDouble("price");
            // dealNumber is also returned by getCount.
            dealNumber = json.optInt("dealNumber");
            // The total is read as given, not computed from price and dealNumber. For example,
            // price 20 and dealNumber 3 with "total":50 still gives 50.
            total = json.optDouble("total");
            serviceTime = json.optString("serviceTime");
            remarks = json.optString("remarks");
            providerRemarks = json.optString("providerRemarks");
            address = json.optString("address");
            phoneNumber = json.optString("phoneNumber");
            createTime = json.optString("createTime");
            // Built even from a null "mutualHelp", so getService, getProvider and getOrder return
            // an object for any order parsed from a non-null JSON object.
            mutualHelp = new OrderListResponse2.Order.MutualHelp(json.optJSONObject("mutualHelp"));
            user = new UserProfile(json.optJSONObject("user"));
            // Records keep the array's order, and a missing array gives an empty list, not null.
            array = json.optJSONArray("processRecords");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    processRecords.add(new ServiceOrderItem(array.optJSONObject(i)));
                }
            }
        }

        public int getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getNumber() {
            return number;
        }

        public double getPrice() {
            return price;
        }

        public int getDealNumber() {
            return dealNumber;
        }

        public double getTotal() {
            return total;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getProviderRemarks() {
            return providerRemarks;
        }

        public String getAddress() {
            return address;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public OrderListResponse2.Order.MutualHelp getMutualHelp() {
            return mutualHelp;
        }

        public UserProfile getUser() {
            return user;
        }

        public List<ServiceOrderItem> getProcessRecords() {
            return processRecords;
        }

        // The names the order detail screen and its listeners read these values by.
        public String getStatus() {
            return state;
        }

        public String getOrderNo() {
            return number;
        }

        public OrderListResponse2.Order.MutualHelp getService() {
            return mutualHelp;
        }

        /** The service again, as the side that provides it. */
        public OrderListResponse2.Order.MutualHelp getProvider() {
            return mutualHelp;
        }

        public OrderListResponse2.Order.MutualHelp getOrder() {
            return mutualHelp;
        }

        public int getCount() {
            return dealNumber;
        }

        /** The user who booked. */
        public UserProfile getBuyer() {
            return user;
        }

        /**
         * Returns the same UserProfile as getBuyer and getUser.
         */
        public UserProfile getServiceUser() {
            return user;
        }

        /** The phone the buyer gave when booking. */
        public String getPhone() {
            return phoneNumber;
        }

        /**
         * Returns the same phoneNumber as getPhone and getPhoneNumber.
         */
        public String getServicePhone() {
            return phoneNumber;
        }

        /** The buyer's message. */
        public String getMessage() {
            return remarks;
        }

        /** The seller's remark. */
        public String getRemark() {
            return providerRemarks;
        }

        /**
         * Returns the same list as getProcessRecords.
         */
        public List<ServiceOrderItem> getProgressList() {
            return processRecords;
        }

        /**
         * One step in the history of an order: {state,detail,time}.
         */
        public static class ServiceOrderItem implements Serializable {
            private String title;
            private String content;
            private String time;

            public ServiceOrderItem() {
            }

            public ServiceOrderItem(JSONObject json) {
                if (json == null) {
                    return;
                }
                // A step's title comes from its "state" key and its content from "detail", so the
                // title is whatever state text the server sends for that step.
                title = json.optString("state");
                content = json.optString("detail");
                time = json.optString("time");
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
