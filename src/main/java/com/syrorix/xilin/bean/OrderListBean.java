/*
 * Parses a list response into ret, msg and one ResponseOrder per element of "orders", in response
 * order. The constructor does all the work; afterwards the values are only read through getters.
 * Malformed JSON throws JSONException from the JSONObject constructor, while missing keys never
 * throw, since the opt* calls give empty strings, zero or null instead.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responses the user made to help requests: {"ret","msg","orders":[…]}.
 */
public class OrderListBean {
    private String ret, msg;
    /**
     * Inside this class ResponseOrder means the nested class below, not the top-level
     * ResponseOrder in the same package. The list is never reassigned, so a missing or non-array
     * "orders" leaves it empty, not null.
     */
    private List<ResponseOrder> orders = new ArrayList<>();

    public OrderListBean(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        ret = json.optString("ret");
        msg = json.optString("msg");
        JSONArray array;
        array = json.optJSONArray("orders");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                orders.add(new ResponseOrder(array.optJSONObject(i)));
            }
        }
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResponseOrder> getOrders() {
        return orders;
    }

    /**
     * One response the user made to a help request: {id,state,reward,remarks,seekHelpMessage{…}}.
     */
    public static class ResponseOrder implements Serializable {
        private int id;
        private String state;
        private String reward;
        private String remarks;
        private SeekHelpResponse.SeekHelpMessage seekHelp;

        public ResponseOrder() {
        }

        public ResponseOrder(JSONObject json) {
            // A null element leaves every field at its Java default, so seekHelp stays null here
            // although a parsed entry always gets one.
            if (json == null) {
                return;
            }
            id = json.optInt("id");
            state = json.optString("state");
            reward = json.optString("reward");
            remarks = json.optString("remarks");
            seekHelp = new SeekHelpResponse.SeekHelpMessage(json.optJSONObject("seekHelpMessage"));
        }

        public int getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getStatus() {
            return state;
        }

        public String getReward() {
            return reward;
        }

        public String getRemarks() {
            return remarks;
        }

        public SeekHelpResponse.SeekHelpMessage getSeekHelp() {
            return seekHelp;
        }
    }
}
