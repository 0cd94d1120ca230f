/*
 * ObjectBox entity for one conversation whose pushes are silenced.
 */
package com.syrorix.im.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A conversation whose pushes are silenced: its type and id, and key = "uid:type".
 */
@Entity
public class LTSilenceConfig {
    @Id
    public long id;
    private String uid;
    private String type;
    /**
     * The key combines uid and type, so one row can be found per conversation.
     */
    private String key;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
