/*
 * Parses a JSON reply carrying a status ("ret", "msg") and a single "face" string. Absent keys
 * become empty strings, not null, and malformed JSON throws JSONException from the constructor.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceResponse implements Serializable{
    private String ret;
    private String msg;
    private String face;

    public FaceResponse(String jsonStr) throws JSONException {
        JSONObject jsonObject=new JSONObject(jsonStr);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        this.face=jsonObject.optString("face");
    }

    public String getFace() {
        return face;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

}
