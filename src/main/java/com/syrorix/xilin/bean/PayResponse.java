/*
 * Parses a payment reply into a status pair and a PayResult holding a success flag and a
 * transaction id. A PayResult is always created, so getPayResult never returns null.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class PayResponse {
    private String ret;
    private String msg;
    private PayResult payResult;

    public PayResponse(String jsonStr) throws JSONException {
        JSONObject jsonObject=new JSONObject(jsonStr);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        this.payResult=new PayResult(jsonObject.optJSONObject("payResult"));
    }
    public String getMsg(){
        return msg;
    }

    public PayResult getPayResult() {
        return payResult;
    }

    public String getRet() {
        return ret;
    }

    public static class PayResult{
        private boolean result;
        private String transactionId;

        /**
         * A null object leaves result false and transactionId null, so a reply without "payResult"
         * reads as not paid.
         */
        public PayResult(JSONObject jsonObject) {
            if(jsonObject!=null){
                this.result=jsonObject.optBoolean("result");
                this.transactionId=jsonObject.optString("transactionId");
            }
        }

        /**
         * Returns the same flag as isSuccess.
         */
        public boolean getResult() {
            return result;
        }

        /** Whether the order was paid. */
        public boolean isSuccess() {
            return result;
        }
    }
}
