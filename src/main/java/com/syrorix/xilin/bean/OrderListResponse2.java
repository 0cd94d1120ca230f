/*
 * Parses an order-list reply: result and message plus an "orders" array, each entry becoming an
 * Order with its nested MutualHelp service and booking user. Each nested object is handed to the
 * next constructor, which accepts null, so a sparse reply still yields an object tree. getRet and
 * getList repeat getResult and getOrders, and Order and MutualHelp also expose fields under more
 * than one name.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListResponse2 {

    private String result;
    private String msg;
    /**
     * Starts empty so a reply without "orders" gives an empty list rather than null.
     */
    private List<Order> orders = new ArrayList<>();

    public OrderListResponse2(String json) throws JSONException {
        JSONObject response = new JSONObject(json);
        result = response.optString("ret");
        msg = response.optString("msg");
        JSONArray ordersJson = response.optJSONArray("orders");
        if (ordersJson != null){
            int len = ordersJson.length();
            for (int i = 0;i < len;i++){
                // A non-object entry yields null, and new Order(null) still appends a default
                // order, so the list size always equals the array length; for example a
                // two-element array whose second element is a number gives two orders, the second
                // with id 0 and null strings.
                JSONObject orderJson = ordersJson.optJSONObject(i);
                orders.add(new Order(orderJson));
            }
        }
    }

    public String getMsg() {
        return msg;
    }

    public List<Order> getOrders() {
        return orders;
    }

    public String getResult() {
        return result;
    }

    public String getRet() {
        return result;
    }

    public List<Order> getList() {
        return orders;
    }

    /**
     * One order as listed in the reply, with its service and the user who booked.
     */
    public static class Order {

        private int id;
        private String state;
        private String serviceTime;
        private String remarks;
        private String number;
        private int dealNumber;
        private double total;
        private MutualHelp mutualHelp;
        private int unitId;
        private double price;
        private InviterBean user;

        public Order(JSONObject orderJson) {
            // With null orderJson nothing is set, so mutualHelp and user stay null and callers of
            // getService or getUser must check; with an object both are always created, even when
            // their keys are missing.
            if (orderJson != null){
                id = orderJson.optInt("id");
                state = orderJson.optString("state");
                serviceTime = orderJson.optString("serviceTime");
                remarks = orderJson.optString("remarks");
                number = orderJson.optString("number");
                // optDouble returns NaN when price or total is missing or not numeric, so any sum
                // built from them becomes NaN too.
                price = orderJson.optDouble("price");
                dealNumber = orderJson.optInt("dealNumber");
                total = orderJson.optDouble("total");
                unitId = orderJson.optInt("unitId");
                mutualHelp = new MutualHelp(orderJson.optJSONObject("mutualHelp"));
                user = new InviterBean(orderJson.optJSONObject("user"));
            }
        }

        public int getDealNumber() {
            return dealNumber;
        }

        public int getId() {
            return id;
        }

        public MutualHelp getMutualHelp() {
            return mutualHelp;
        }

        public double getPrice() {
            return price;
        }

        public String getState() {
            return state;
        }

        // The names the order lists read these values by.
        public String getStatus() {
            return state;
        }

        public MutualHelp getService() {
            return mutualHelp;
        }

        public int getCount() {
            return dealNumber;
        }

        /** The user who booked. */
        public InviterBean getUser() {
            return user;
        }

        /**
         * The service an order refers to, with its cover, title, reward text and offering user.
         */
        public static class MutualHelp {

            private String cover;
            private String title;
            private InviterBean user;
            private int id;
            private String reward;

            public MutualHelp(JSONObject mutualHelpJson) {
                // Same rule as Order: user is only created when this object exists, and then even
                // if "user" is missing.
                if (mutualHelpJson != null){
                    cover = mutualHelpJson.optString("cover");
                    id = mutualHelpJson.optInt("id");
                    title = mutualHelpJson.optString("title");
                    reward = mutualHelpJson.optString("reward");
                    user = new InviterBean(mutualHelpJson.optJSONObject("user"));
                }
            }

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public InviterBean getUser() {
                return user;
            }

            // The names the order screens read these values by.
            public int getId() {
                return id;
            }

            /**
             * getImageUrl, getImage and getImg all return cover.
             */
            public String getImageUrl() {
                return cover;
            }

            public String getImage() {
                return cover;
            }

            public String getImg() {
                return cover;
            }

            /** The user who offers the service. */
            public InviterBean getVendor() {
                return user;
            }
        }

    }

}
