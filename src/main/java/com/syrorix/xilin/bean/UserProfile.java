/*
 * Adds two read-only aliases on top of InviterBean, which does all the parsing. getRole returns
 * the inherited type, and getHeader returns the inherited avatar.
 */
package com.syrorix.xilin.bean;

import org.json.JSONObject;

/**
 * Summary of a person as the backend sends it inside other objects ("user", "fromUser",
 * "operator" …): the keys of InviterBean (id, userId, name, avator, address, phoneNumber,
 * reliability, hxUsername, remarks, identity, realname, face, idnumber …). A null object gives an
 * empty profile.
 */
public class UserProfile extends InviterBean {

    public UserProfile() {
    }

    /**
     * Passes the object, null included, straight to InviterBean.
     */
    public UserProfile(JSONObject json) {
        super(json);
    }

    /** The person's role in the house: the record's type (3 is the property registrant). */
    public int getRole() {
        return getType();
    }

    /** The avatar address, as the shared-message feed reads it. */
    public String getHeader() {
        return getAvatar();
    }
}
