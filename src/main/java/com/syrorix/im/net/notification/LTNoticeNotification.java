/*
 * Reads a generic notice as an event name from the event attribute and a payload string from a
 * child element.
 */
package com.syrorix.im.net.notification;

import com.syrorix.im.net.LTNotificationPacket;

import org.dom4j.Element;

public class LTNoticeNotification extends LTNotificationPacket {

    /**
     * 事件类型
     */
    private String event;
    /**
     * 事件数据
     */
    private String data;

    public LTNoticeNotification(Element element) {
        super(element);
    }

    public String getData() {
        return data;
    }

    public String getEvent() {
        return event;
    }

    /**
     * dom4j elementText returns null when no child named undefined exists, so data is null in that
     * case.
     */
    @Override
    public void parseData() {
        // 事件类型
        event = mElement.attributeValue("event");
        // 事件数据
        data = mElement.elementText("undefined");
    }

}
