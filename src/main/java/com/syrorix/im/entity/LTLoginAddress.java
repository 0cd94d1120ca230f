/*
 * ObjectBox entity for one gateway address stored in a server profile.
 */
package com.syrorix.im.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * An IM gateway address (ip and port) of a server profile; main marks the preferred one.
 */
@Entity
public class LTLoginAddress {
    /**
     * ObjectBox assigns the id on the first put while it is 0.
     */
    @Id
    long id;
    private String ip;
    private int port;
    private boolean main;

    /**
     * ObjectBox needs the no-argument constructor to build instances when reading.
     */
    public LTLoginAddress() {
    }

    /**
     * LTUserManager builds these from the login answer's addresses.
     */
    public LTLoginAddress(String ip, int port, boolean main) {
        this.ip = ip;
        this.port = port;
        this.main = main;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * LTUserManager.connect puts main addresses ahead of the others when it builds the connect
     * order.
     */
    public boolean isMain() {
        return main;
    }

    public void setMain(boolean main) {
        this.main = main;
    }
}
