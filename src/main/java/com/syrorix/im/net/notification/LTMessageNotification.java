/*
 * Turns a message notification element into an LTMessage by handing the whole element to
 * LTMessageXmlParser.parse in parseData; getMessage returns whatever that parser produced, and
 * null before parseData runs.
 */
package com.syrorix.im.net.notification;

import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.net.LTNotificationPacket;
import com.syrorix.im.net.protocal.LTMessageXmlParser;

import org.dom4j.Element;

/**
 * 消息通知
 */
public class LTMessageNotification extends LTNotificationPacket {
    private static final String TAG = "LTMessageNotification";

    private LTMessage message;

    public LTMessageNotification(Element element) {
        super(element);
    }

    public LTMessage getMessage() {
        return message;
    }

    @Override
    public void parseData() {
        message = LTMessageXmlParser.parse(mElement);
    }
}
