/*
 * Reads a send acknowledgement: the first child of the packet element supplies the timestamp and
 * seq attributes. getSeq is overridden to return that parsed seq instead of the base value.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.net.LTResponsePacket;

import org.dom4j.Element;

public class LTMessageOutResponse extends LTResponsePacket {
    private String ts;
    private String seq;

    public LTMessageOutResponse(Element element) {
        super(element);
    }

    @Override
    public String getSeq() {
        return seq;
    }

    public String getTs() {
        return ts;
    }

    @Override
    protected void parseData() {
        Element timeStamp = mElement.elements().get(0);
        ts = timeStamp.attributeValue("timestamp");
        seq = timeStamp.attributeValue("seq");
    }
}
