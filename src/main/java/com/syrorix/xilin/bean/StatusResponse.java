/*
 * Parses a bare status reply into the ret and msg strings; optString makes each one an empty
 * string when its key is missing.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusResponse {
    //{"ret":"0","msg":"success","id":1}

    private String ret,msg;
    private int id;

    public StatusResponse(String response) throws JSONException {
        JSONObject j=new JSONObject(response);
        ret =j.optString("ret");
        msg=j.optString("msg");
        id=j.optInt("id");
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }
}
