/*
 * Carries the content attribute of a forced-offline notification; getContent returns null before
 * parseData runs or when the element lacks that attribute.
 */
package com.syrorix.im.net.notification;

import com.syrorix.im.net.LTNotificationPacket;

import org.dom4j.Element;

/**
 * im被挤下线通知
 */
public class LTKickNotification extends LTNotificationPacket {
    /**
     * 挤下线提示内容
     */
    private String content;

    public LTKickNotification(Element element) {
        super(element);
    }

    public String getContent() {
        return content;
    }

    @Override
    public void parseData() {
        content = mElement.attributeValue("content");
    }
    
    
}
