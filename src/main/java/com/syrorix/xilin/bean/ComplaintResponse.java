/*
 * Parses a complaint submission reply into its status strings and two numbers, the new record's id
 * and a complaint count.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投诉
 */
public class ComplaintResponse {
    //{"ret":"0","msg":"success","id":3,"complainNum":4}
    private String ret,msg;
    private int id,complainNum;

    public ComplaintResponse(String response) throws JSONException {
        JSONObject jsonObject=new JSONObject(response);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        // optInt returns 0 when a key is missing or cannot be read as a number, so a reply lacking
        // id or complainNum reads as 0.
        this.id=jsonObject.optInt("id");
        this.complainNum=jsonObject.optInt("complainNum");
    }

    public int getComplainNum() {
        return complainNum;
    }

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }
}
