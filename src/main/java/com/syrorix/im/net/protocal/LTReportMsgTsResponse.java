/*
 * Builds the reply to a ts report from its XML element through the base constructor. parseData
 * adds nothing, so the reply exposes no fields of its own.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.net.LTResponsePacket;

import org.dom4j.Element;

/**
 * Answer to a ts report; nothing beyond the error code.
 */
public class LTReportMsgTsResponse extends LTResponsePacket {

    public LTReportMsgTsResponse(Element element) {
        super(element);
    }

    @Override
    protected void parseData() {
    }
}
