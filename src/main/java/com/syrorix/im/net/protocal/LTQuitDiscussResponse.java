/*
 * Carries the answer to leaving or trimming a discussion; parseData has nothing to read.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.net.LTResponsePacket;

import org.dom4j.Element;

/**
 * Answer to leaving a discussion group; nothing beyond the error code.
 */
public class LTQuitDiscussResponse extends LTResponsePacket {

    public LTQuitDiscussResponse(Element element) {
        super(element);
    }

    @Override
    protected void parseData() {
    }
}
