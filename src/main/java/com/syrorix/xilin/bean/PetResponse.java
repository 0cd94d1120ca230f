/*
 * Parses a reply that holds one pet into a status pair and a User.PetsBean. The pet constructor is
 * called even when "pet" is absent, in which case it receives null.
 */
package com.syrorix.xilin.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class PetResponse {
    String ret;
    String msg;
    User.PetsBean pet;

    public PetResponse(String jsonStr) throws JSONException {
        JSONObject jsonObject=new JSONObject(jsonStr);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        this.pet=new User.PetsBean(jsonObject.optJSONObject("pet"));
    }

    public String getMsg() {
        return msg;
    }

    public User.PetsBean getPet() {
        return pet;
    }

    public String getRet() {
        return ret;
    }

}
