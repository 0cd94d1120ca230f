/*
 * Builds an LTWithDraw from a recall notification. It takes the recalling user, the target, the
 * timestamp text and the recalled message id from element attributes. The timestamp is stored as
 * text, unparsed.
 */
package com.syrorix.im.net.notification;

import com.syrorix.im.entity.LTWithDraw;
import com.syrorix.im.net.LTNotificationPacket;
import com.syrorix.im.util.LTProtocolUtil;
import com.syrorix.im.util.LTUtil;

import org.dom4j.Element;

/**
 * 消息撤回通知
 */
public class LTMessageWithDrawNotification extends LTNotificationPacket {

    private LTWithDraw withDraw;

    public LTMessageWithDrawNotification(Element element) {
        super(element);
    }

    public LTWithDraw getWithDraw() {
        return withDraw;
    }

    @Override
    public void parseData() {
        withDraw = new LTWithDraw();
        // 谁撤回（撤回者）
        String from = mElement.attributeValue("from");
        // 收撤回（被撤回者）
        String to = mElement.attributeValue("to");
        String timestamp = mElement.attributeValue("timestamp");
        // 撤回消息，id
        String id = mElement.attributeValue("id");
        // The target id is converted, cut down to element 0 of parseFullId, then converted again
        // at setToUid, whereas from is converted only once.
        to = LTProtocolUtil.parseFullId(LTUtil.convertToExtraId(to))[0];
        withDraw.setFromUid(LTUtil.convertToExtraId(from));
        withDraw.setToUid(LTUtil.convertToExtraId(to));
        withDraw.setTs(timestamp);
        withDraw.setWithdrawId(id);

    }

}
