/*
 * A receipt record for one user, holding ids, a read flag and a to-one link to the LTMessage it
 * belongs to; LTMessage_.receiptUsers finds a message's receipts through this link.
 */
package com.syrorix.im.entity;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

@Entity
public class LTReceiptUser {
    @Id
    private long id;

    private String userId;
    private String uuid;
    private String imId;

    /**
     * LTReceiptUserCursor saves this flag as 1 or 0.
     */
    private boolean read;
    public long getId() {
        return id;
    }
    public String getImId() {
        return imId;
    }

    public ToOne<LTMessage> getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isRead() {
        return read;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setMessage(ToOne<LTMessage> message) {
        this.message = message;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Built with this entity and LTReceiptUser_.message so the holder knows its owner and its
     * relation. LTReceiptUserCursor reads this field directly rather than through getMessage.
     */
    public ToOne<LTMessage> message = new ToOne<>(this,LTReceiptUser_.message);

    /** Used to resolve relations */
    transient BoxStore __boxStore;
}
