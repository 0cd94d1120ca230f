/*
 * Wraps a logout reply; parseData reads nothing beyond what the base class keeps.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.net.LTResponsePacket;

import org.dom4j.Element;

public class LTLogoutResponse extends LTResponsePacket {
    public LTLogoutResponse(Element element) {
        super(element);
    }

    @Override
    protected void parseData() {

    }
}
