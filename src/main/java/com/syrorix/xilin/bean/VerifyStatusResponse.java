/*
 * Parses a review-status reply into three lists: users who passed review, property register
 * entries, and community registrations still awaiting review. The tab getters are second names for
 * these same list objects.
 */
package com.syrorix.xilin.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VerifyStatusResponse {
    private String ret;
    private String msg;
    private List<UserProfile> passUsers=new ArrayList<>();
    private List<UserProfile> propertyRegisters=new ArrayList<>();
    /**
     * Field names differ from the JSON keys: needVerifyCommunities is read from
     * "needVerifyUserCommunities", and propertyRegisters from "propertyRegisterList".
     */
    private List<UserCommunitiesResponse.UserCommunity> needVerifyCommunities =new ArrayList<>();

    public VerifyStatusResponse(String jsonStr) throws JSONException {
        JSONObject jsonObject=new JSONObject(jsonStr);
        this.ret=jsonObject.optString("ret");
        this.msg=jsonObject.optString("msg");
        //通过审核的人员列表
        JSONArray passUsers=jsonObject.optJSONArray("passUsers");
        // Each list is filled independently, so a missing key leaves only that list empty.
        if(passUsers!=null){
            for(int i=0;i<passUsers.length();i++){
                this.passUsers.add(new UserProfile(passUsers.optJSONObject(i)));
            }
        }
        //待审核的社区
        JSONArray needVerifyCommunities=jsonObject.optJSONArray("needVerifyUserCommunities");
        if (needVerifyCommunities!=null){
            for (int i=0;i<needVerifyCommunities.length();i++){
                this.needVerifyCommunities.add(new UserCommunitiesResponse.UserCommunity(needVerifyCommunities.optJSONObject(i)));
            }
        }
        //物业登记列表
        JSONArray propertyRegisters=jsonObject.optJSONArray("propertyRegisterList");
        if(propertyRegisters!=null){
            for(int i=0;i<propertyRegisters.length();i++){
                this.propertyRegisters.add(new UserProfile(propertyRegisters.optJSONObject(i)));
            }
        }
    }

    public String getMsg() {
        return msg;
    }

    public List<UserCommunitiesResponse.UserCommunity> getNeedVerifyCommunities() {
        return needVerifyCommunities;
    }

    public List<UserProfile> getPassUsers() {
        return passUsers;
    }

    /** First tab: the property registers, then (extra) the users passed; second tab: those waiting. */
    public List<UserProfile> getFirstTabList() {
        // Returns the list object itself, so changes made through it also appear through
        // getPropertyRegisters.
        return propertyRegisters;
    }

    public List<UserProfile> getFirstTabExtraList() {
        return passUsers;
    }

    public List<UserCommunitiesResponse.UserCommunity> getSecondTabList() {
        return needVerifyCommunities;
    }

    public List<UserProfile> getPropertyRegisters() {
        return propertyRegisters;
    }

    public String getRet() {
        return ret;
    }

}
