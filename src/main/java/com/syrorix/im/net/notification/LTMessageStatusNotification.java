/*
 * Parses a message status notification into a message id, the sender's uid and an integer status.
 * parseData fills all three fields from element attributes. The setters let callers overwrite the
 * parsed values afterwards.
 */
package com.syrorix.im.net.notification;

import com.syrorix.im.net.LTNotificationPacket;
import com.syrorix.im.util.LTNumberUtils;
import com.syrorix.im.util.LTProtocolUtil;

import org.dom4j.Element;

/**
 * 消息状态通知
 */
public class LTMessageStatusNotification extends LTNotificationPacket {

    /**
     * 消息id
     */
    private String messageId;
    /**
     * 哪个用户，仅uid的id
     */
    private String fromUid;
    /**
     * 消息状态
     */
    private int status;

    public LTMessageStatusNotification(Element element) {
        super(element);
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void parseData() {
        // 消息id
        messageId = mElement.attributeValue("messageid");
        // 哪个用户，仅uid的id
        String from = mElement.attributeValue("from");
        // Only element 0 of the array that parseFullId returns for the from attribute is kept, so
        // any further parts of the full id are dropped.
        String[] parseFullId = LTProtocolUtil.parseFullId(from);
        fromUid = parseFullId[0];
        // 状态
        String tempstaus = mElement.attributeValue("status");
        // 2 is passed as the fallback value to convertToint for the status attribute.
        status = LTNumberUtils.convertToint(tempstaus, 2);
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
