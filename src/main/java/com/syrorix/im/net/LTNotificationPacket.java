/*
 * Stores a dom4j element, then immediately calls the subclass's parseData, before subclass field
 * initializers run.
 */
package com.syrorix.im.net;

import org.dom4j.Element;

/**
 * 通知报文
 */

public abstract class LTNotificationPacket {
    protected Element mElement;

    public LTNotificationPacket(Element element) {
        mElement = element;
        parseData();
    }

    public abstract void parseData();
}
