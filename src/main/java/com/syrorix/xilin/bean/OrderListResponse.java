/*
 * Parses a bill list reply into a merchant summary and a list of Order entries, all inside the
 * constructor. Order keeps each JSON field once and exposes it under two getter names, so both
 * sets always agree. id, state and payType are read as ints; every other field stays the string
 * the server sent.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderListResponse {

    private String ret,msg;
    private List<Order> orderList=new ArrayList<>();
    MerchantInfo merchantInfo;

    public OrderListResponse(String response) throws JSONException {
        JSONObject jsonObject=new JSONObject(response);

        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");

        // merchantInfo is built even when the key is absent, so getMerchantInfo is never null; its
        // subjectName is then null, not an empty string.
        merchantInfo=new MerchantInfo(jsonObject.optJSONObject("merchantInfo"));

        JSONArray array=jsonObject.optJSONArray("orderList");
        if(array!=null){
            int length=array.length();
            for(int i=0;i<length;++i){
                orderList.add(new Order(array.optJSONObject(i)));
            }
        }
    }

    public MerchantInfo getMerchantInfo() {
        return merchantInfo;
    }

    public static class MerchantInfo{
        private String subjectName;

        public MerchantInfo(JSONObject j) {
            if(j!=null){
                subjectName=j.optString("subjectName");
            }
        }

        public String getSubjectName() {
            return subjectName;
        }
    }

    public String getMsg() {
        return msg;
    }

    public List<Order> getOrderList() {
        return orderList;
    }

    public String getRet() {
        return ret;
    }

    public static class Order{

        private  int id;
        private  String totalFee;
        private  String stateName;
        private  String billingCycle;
        private  int state;
        private  String actualPay;
        private  String payTypeName;
        private  String payTime;
        private  int payType;
        private  String vehicleNumber;

        private String parkingNo;

        /**
         * A null entry, which optJSONObject gives for a non-object array element, leaves every
         * field at its default: ints 0, strings null. A present object with a missing key gives 0
         * or an empty string instead.
         */
        public Order(JSONObject j) {
            if(j!=null){
                id=j.optInt("id");
                totalFee=j.optString("totalFee");
                stateName=j.optString("stateName");
                billingCycle=j.optString("billingCycle");
                // state and stateName are read separately, so nothing here checks that the number
                // and its text match.
                state =j.optInt("state");
                actualPay=j.optString("actualPay");
                payTypeName=j.optString("payTypeName");
                payTime=j.optString("payTime");
                payType=j.optInt("payType");
                vehicleNumber=j.optString("vehicleNumber");
                parkingNo=j.optString("parkingNo");
            }
        }

        public String getActualPay() {
            return actualPay;
        }

        public String getBillingCycle() {
            return billingCycle;
        }

        public int getId() {
            return id;
        }

        public String getParkingNo() {
            return parkingNo;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public int getState() {
            return state;
        }

        public String getStateName() {
            return stateName;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        // The names the payment list adapters read these values by. The state (1 unpaid, 2 paid)
        // is also the row's view type.
        public int getType() {
            return state;
        }

        public String getPayState() {
            return stateName;
        }

        /**
         * getBillTime returns the billingCycle string as sent, with no date parsing.
         */
        public String getBillTime() {
            return billingCycle;
        }

        /**
         * getPayAcount returns actualPay, not totalFee; for an order with totalFee "20" and
         * actualPay "18" it yields "18".
         */
        public String getPayAcount() {
            return actualPay;
        }

        /** The name of the way the bill was paid, as the rows show it. */
        public String getPayType() {
            return payTypeName;
        }

        public String getParkingPlaceNum() {
            return parkingNo;
        }

        public String getVehicleNum() {
            return vehicleNumber;
        }
    }



}
