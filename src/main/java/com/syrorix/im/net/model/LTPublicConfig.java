/*
 * Holds the file server's ip and port, both as text, and the list of gateway login addresses. It
 * exposes only getters, and the list is returned as held.
 */
package com.syrorix.im.net.model;

import com.syrorix.im.entity.LTLoginAddress;

import java.util.List;

/**
 * What the web login (app/api/security/userlogin) hands the client: the IM gateways it may connect
 * to and the file-transfer server. LTUserManager keeps it per web URL as an LTServerProfile.
 */
public class LTPublicConfig {

    private String fileIp;
    private String filePort;
    private List<LTLoginAddress> loginAddresses;

    public String getFileIp() {
        return fileIp;
    }

    public String getFilePort() {
        return filePort;
    }

    public List<LTLoginAddress> getLoginAddresses() {
        return loginAddresses;
    }
}
