/*
 * Stored server settings: a web URL, a file host and port kept as strings, and a to-many list of
 * LTLoginAddress records, read and replaced through plain getters and setters.
 */
package com.syrorix.im.entity;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

@Entity
public class LTServerProfile {

    @Id
    private long id;
    private String webUrl;
    private String fileIp;
    private String filePort;

    /**
     * Bound to this object and to the relation info in LTServerProfile_, so the store can track
     * added or removed addresses.
     */
    private ToMany<LTLoginAddress> loginAddresses = new ToMany<>(this, LTServerProfile_.loginAddresses);

    /**
     * Set by LTServerProfileCursor on put; transient, so Java serialization skips it.
     */
    transient BoxStore __boxStore;
    public String getFileIp() {
        return fileIp;
    }

    public String getFilePort() {
        return filePort;
    }

    public long getId() {
        return id;
    }

    public ToMany<LTLoginAddress> getLoginAddresses() {
        return loginAddresses;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setFileIp(String fileIp) {
        this.fileIp = fileIp;
    }

    public void setFilePort(String filePort) {
        this.filePort = filePort;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLoginAddresses(ToMany<LTLoginAddress> loginAddresses) {
        this.loginAddresses = loginAddresses;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
