/*
 * Describes a receipt for one message id as a list of StatusSetBean entries, each pairing a user
 * id with an integer status.
 */
package com.syrorix.im.net.model;

import java.util.List;

public class LTReceipt {

    private String messageId;
    /**
     * Stays null until setStatusSet is called; the list is stored by reference, not copied.
     */
    private List<StatusSetBean> statusSet;

    public String getMessageId() {
        return messageId;
    }

    public List<StatusSetBean> getStatusSet() {
        return statusSet;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setStatusSet(List<StatusSetBean> statusSet) {
        this.statusSet = statusSet;
    }

    /**
     * Plain holder whose status defaults to 0 and userId to null until set.
     */
    public static class StatusSetBean {

        private String userId;
        private int status;

        public int getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
