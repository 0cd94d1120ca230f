/*
 * Carries the answer to a read receipt; parseData has nothing to read.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.net.LTResponsePacket;

import org.dom4j.Element;

/**
 * Answer to a read receipt; nothing beyond the error code.
 */
public class LTReceiptStatusSetResponse extends LTResponsePacket {

    public LTReceiptStatusSetResponse(Element element) {
        super(element);
    }

    @Override
    protected void parseData() {
    }
}
