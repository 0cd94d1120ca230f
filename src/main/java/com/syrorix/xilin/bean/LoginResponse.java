/*
 * Parses a login reply into status strings, a token, the user and a personnel list, all inside the
 * constructor.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponse {

    private String ret,msg,token;
    private User user;
    private ArrayList<PersonnelListResponse.Personnel> personnelInformationList =new ArrayList<>();

    public User getUser() {
        return user;
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public String getToken() {
        return token;
    }

    public LoginResponse(String response) throws JSONException {
        JSONObject jsonObject=new JSONObject(response);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        this.token=jsonObject.optString("token");
        // The "user" object goes to the shared User instance's parseUser, and whatever that call
        // returns is kept here.
        user=User.getInstance().parseUser(jsonObject.optJSONObject("user"));

        // Each array entry becomes a PersonnelListResponse.Personnel; a missing array leaves the
        // list empty rather than null.
        JSONArray array=jsonObject.optJSONArray("personnelInformationList");
        if(array!=null){
            int length=array.length();
            for(int i=0;i<length;++i){
                personnelInformationList.add(new PersonnelListResponse.Personnel(array.optJSONObject(i)));
            }
        }
    }
}
