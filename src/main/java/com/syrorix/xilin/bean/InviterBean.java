/*
 * Holds one user's public profile, filled either from a JSON object or field by field through
 * setters on a no-argument instance. Orders, posts, categories and user details each build one
 * from a nested "user" or "inviter" object, and several getters return the same field under other
 * names for different callers. It is Serializable, which a serialized UserDetail holding one as
 * its inviter relies on.
 */
package com.syrorix.xilin.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class InviterBean implements Serializable {
    private int id;

    private String name;

    private String address;

    private String avatar;

    private String phoneNumber;

    private String reliability;

    private String hxUsername;

    private String remarks;

    private int userId;
    private int identity;
    private String idnumber;
    private String realname;
    private String face;
    private boolean propertyRegister;
    private int peopleInHouseNum;
    private boolean allowModify;
    private int type;


    public InviterBean() {
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFace() {
        return face;
    }

    public String getHxUsername() {
        return hxUsername;
    }

    public int getId() {
        return id;
    }

    public int getIdentity() {
        return identity;
    }

    public String getIdnumber() {
        return idnumber;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRealname() {
        return realname;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAllowModify() {
        return allowModify;
    }

    public boolean isPropertyRegister() {
        return propertyRegister;
    }

    /**
     * When json is null nothing is read, so ints stay 0, booleans false and strings null; a
     * present object with missing keys yields 0, false and empty strings instead. Callers pass
     * optJSONObject results straight in, so a missing nested object lands in the null case.
     */
    public InviterBean(JSONObject json){
        if (json != null){
            this.id = json.optInt("id");
            this.name = json.optString("name");
            this.address = json.optString("address");
            // The avatar is read from the "avator" key, the same key UserDetail reads.
            this.avatar = json.optString("avator");
            this.phoneNumber = json.optString("phoneNumber");
            this.reliability = json.optString("reliability");
            this.hxUsername = json.optString("hxUsername");
            this.remarks = json.optString("remarks");
            this.userId = json.optInt("userId");
            this.identity = json.optInt("identity");
            this.peopleInHouseNum = json.optInt("peopleInHouseNum");
            this.realname = json.optString("realname");
            this.propertyRegister = json.optBoolean("propertyRegister");
            this.allowModify = json.optBoolean("allowModify");
            this.type = json.optInt("type");
            this.face = json.optString("face");
            this.idnumber = json.optString("idnumber");
        }
    }

    public String getAddress() {
        return address;
    }


    public String getAvatar() {
        return avatar;
    }

    // The names the help and service screens read these values by.
    public String getAvator() {
        return avatar;
    }

    /**
     * getPhone and getMobile both return phoneNumber, so setPhoneNumber changes what both report.
     */
    public String getPhone() {
        return phoneNumber;
    }

    public String getMobile() {
        return phoneNumber;
    }

    public String getUserName() {
        return name;
    }

    public String getImUserId() {
        return hxUsername;
    }

    /**
     * Returns id, the same value as getId, not userId.
     */
    public int getXilinUserId() {
        return id;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** The address shown before the inviter's name. */
    public String getLabel() {
        return address;
    }
}
