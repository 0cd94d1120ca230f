/*
 * Turns a history reply into LTMessage objects: parseData takes the first child of the packet
 * element and passes each of its "message" children to LTMessageXmlParser.parse, in document
 * order.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.net.LTResponsePacket;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

public class LTMessageHistoryResponse extends LTResponsePacket {

    private List<LTMessage> messages;

    public LTMessageHistoryResponse(Element element) {
        super(element);
    }

    public List<LTMessage> getMessages() {
        return messages;
    }

    @Override
    protected void parseData() {
        // A fresh list on each call, so a repeated parse does not append to an earlier result.
        messages = new ArrayList<LTMessage>();
        Element msgNode = mElement.elements().get(0);
        Iterator it = msgNode.elementIterator("message");
        while (it.hasNext()) {
            Element element = (Element) it.next();
            messages.add(LTMessageXmlParser.parse(element));
        }
    }
}
