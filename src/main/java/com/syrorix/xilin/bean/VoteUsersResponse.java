/*
 * Parses a vote reply into its status strings and a list of users, each entry of voteUsers
 * becoming a UserProfile.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoteUsersResponse {

    private String ret,msg;
    private List<UserProfile> voteUsers=new ArrayList<>();

    public VoteUsersResponse(String response) throws JSONException {
        JSONObject j=new JSONObject(response);
        ret=j.optString("ret");
        msg=j.optString("msg");
        // A missing voteUsers array leaves the list empty; each element goes to UserProfile just
        // as optJSONObject returns it, which is null for a non-object element.
        JSONArray array=j.optJSONArray("voteUsers");
        if(array!=null){
            int length=array.length();
            for(int i=0;i<length;++i){
                voteUsers.add(new UserProfile(array.optJSONObject(i)));
            }
        }
    }

    public String getMsg() {
        return msg;
    }

    public String getRet() {
        return ret;
    }

    public List<UserProfile> getVoteUsers() {
        return voteUsers;
    }
}
