/*
 * Carries the answer to a push silence change; parseData has nothing to read.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.net.LTResponsePacket;

import org.dom4j.Element;

/**
 * Answer to a push silence change; nothing beyond the error code.
 */
public class LTPushSilenceSetResponse extends LTResponsePacket {

    public LTPushSilenceSetResponse(Element element) {
        super(element);
    }

    @Override
    protected void parseData() {
    }
}
