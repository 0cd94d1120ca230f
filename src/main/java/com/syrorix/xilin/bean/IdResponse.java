/*
 * Parses a reply whose only payload is a numeric id, alongside the ret and msg status strings.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class IdResponse {

    /*{"ret":"0","msg":"success","id":373}*/

    private String ret,msg;
    private int id;

    public IdResponse(String response) throws JSONException {
        JSONObject jsonObject=new JSONObject(response);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        // An absent or unreadable id reads as 0 through optInt, so a real id of 0 cannot be told
        // apart from a missing one.
        this.id=jsonObject.optInt("id");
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
