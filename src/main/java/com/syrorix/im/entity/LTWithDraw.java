/*
 * Holds one message-withdraw notice: sender, receiver, send time and the withdrawn message id, all
 * as strings. It carries no entity annotation.
 */
package com.syrorix.im.entity;

public class LTWithDraw {
    private String fromUid; //撤回发送方
    private String toUid; // 撤回消息接收方
    /**
     * Kept as a string; nothing here parses or checks the time.
     */
    private String ts;  //消息发送时间
    private String withdrawId; //撤回的messageId

    public String getFromUid() {
        return fromUid;
    }

    public String getToUid() {
        return toUid;
    }

    public String getTs() {
        return ts;
    }

    public String getWithdrawId() {
        return withdrawId;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setWithdrawId(String withdrawId) {
        this.withdrawId = withdrawId;
    }
}
