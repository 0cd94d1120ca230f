/*
 * Reads the id attribute of a quit-discussion notification into discussId, which stays null until
 * parseData runs and is null when the attribute is absent.
 */
package com.syrorix.im.net.notification;

import com.syrorix.im.net.LTNotificationPacket;

import org.dom4j.Element;

/**
 * 功能描述：退出讨论组通知
 */

public class LTDiscussQuitNotification extends LTNotificationPacket {

    /**
     * 群id
     */
    private String discussId;

    public LTDiscussQuitNotification(Element element) {
        super(element);
    }

    public String getDiscussId() {
        return discussId;
    }

    @Override
    public void parseData() {
        this.discussId = mElement.attributeValue("id");
    }

}
