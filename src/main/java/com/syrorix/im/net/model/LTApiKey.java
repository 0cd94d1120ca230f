/*
 * Holds an API key record as a plain bean: an app id, an integer expiry value and a security key,
 * each read and written only through its getter and setter, with no checks on the values.
 */
package com.syrorix.im.net.model;

/**
 * api key 实体类
 *
 */

public class LTApiKey {

    private String appId;
    private int expireTime;
    private String securityKey;

    public String getAppId() {
        return appId;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public String getSecurityKey() {
        return securityKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setSecurityKey(String securityKey) {
        this.securityKey = securityKey;
    }
}
