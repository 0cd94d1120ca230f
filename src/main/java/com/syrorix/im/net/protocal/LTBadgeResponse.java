/*
 * Acknowledges a badge request; its parseData is empty and reads nothing from the element.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.net.LTResponsePacket;

import org.dom4j.Element;

/**
 * response
 */
public class LTBadgeResponse extends LTResponsePacket {
    public LTBadgeResponse(Element element) {
        super(element);
    }

    @Override
    protected void parseData() {
    }
}
