/*
 * Parses the reply to the discuss list request into LTDiscuss objects. Each discuss element is
 * read by LTDiscussChangeNotification, so list replies and change notices share one parser and
 * give the same kind of object.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.entity.LTDiscuss;
import com.syrorix.im.net.LTResponsePacket;
import com.syrorix.im.net.notification.LTDiscussChangeNotification;

import org.dom4j.Element;

import java.util.ArrayList;
import java.util.List;

/**
 * All discussion groups of the user: discuss elements (without members) under the first child of
 * the answer.
 */
public class LTSyncAllDiscussResponse extends LTResponsePacket {

    private List<LTDiscuss> datas;

    public LTSyncAllDiscussResponse(Element element) {
        super(element);
    }

    public List<LTDiscuss> getDatas() {
        return datas;
    }

    @Override
    protected void parseData() {
        datas = new ArrayList<>();
        // The reply must have at least one child element, because get(0) throws on an empty list.
        // A first child without discuss elements gives an empty list.
        Element list = mElement.elements().get(0);
        for (Object child : list.elements("discuss")) {
            datas.add(new LTDiscussChangeNotification((Element) child).getDiscuss());
        }
    }
}
