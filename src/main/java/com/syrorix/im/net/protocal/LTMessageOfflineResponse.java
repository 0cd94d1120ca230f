/*
 * Parses an offline-message summary reply. The first child of the packet element supplies the ts,
 * ts2 and tsnow attributes, and each of its "item" children becomes an LTMsgOfflineItem with
 * sender type, sender and message count, kept in document order.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.net.LTResponsePacket;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

public class LTMessageOfflineResponse extends LTResponsePacket {
    /**
     * One pending-count record for each sender; count stays 0 until parsed.
     */
    public static class LTMsgOfflineItem {
        public String type;
        public String from;
        public int count = 0;
    }

    private String ts;
    private String ts2;
    private String tsnow;
    private List<LTMsgOfflineItem> items;

    public LTMessageOfflineResponse(Element element) {
        super(element);
    }

    public List<LTMsgOfflineItem> getItems() {
        return items;
    }

    public String getTs() {
        return ts;
    }

    public String getTs2() {
        return ts2;
    }

    public String getTsnow() {
        return tsnow;
    }

    @Override
    protected void parseData() {
        items = new ArrayList<LTMsgOfflineItem>();

        Element offLineItems = mElement.elements().get(0);
        // An absent attribute leaves the matching field null.
        ts = offLineItems.attributeValue("ts");
        ts2 = offLineItems.attributeValue("ts2");
        tsnow = offLineItems.attributeValue("tsnow");

        Iterator it = offLineItems.elementIterator("item");
        while (it.hasNext()) {
            Element fromItem = (Element) it.next();
            LTMsgOfflineItem item = new LTMsgOfflineItem();
            item.type = fromItem.attributeValue("ftype");
            item.from = fromItem.attributeValue("from");
            // count must be a decimal integer. Integer.parseInt throws NumberFormatException when
            // it is absent or not numeric, which leaves only the earlier items in the list.
            item.count = Integer.parseInt(fromItem.attributeValue("count"));

            items.add(item);
        }
    }
}
