/*
 * Reads the server time out of the reply so that callers can get it with getServerTime.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.net.LTResponsePacket;
import com.syrorix.im.util.LTNumberUtils;

import org.dom4j.Element;

/**
 * The server time, in milliseconds, from the time attribute of the first child of the answer.
 */
public class LTTimeSyncResponse extends LTResponsePacket {

    private long serverTime;

    public LTTimeSyncResponse(Element element) {
        super(element);
    }

    public long getServerTime() {
        return serverTime;
    }

    @Override
    protected void parseData() {
        Element element = mElement.elements().get(0);
        // A missing or non-numeric time attribute gives 0 instead of an exception. convertTolong
        // catches every parse failure, including the one from a null value.
        serverTime = LTNumberUtils.convertTolong(element.attributeValue("time"), 0);
    }
}
