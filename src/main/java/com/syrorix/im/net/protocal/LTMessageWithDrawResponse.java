/*
 * Reads the server's answer to a withdrawal. parseData hands the answer's first child to the
 * notification parser, so both paths yield the same LTWithDraw.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.entity.LTWithDraw;
import com.syrorix.im.net.LTResponsePacket;
import com.syrorix.im.net.notification.LTMessageWithDrawNotification;

import org.dom4j.Element;

/**
 * Answer to a withdrawal. The first child of the answer is a withdraw element of the same shape
 * as the withdraw notification.
 */
public class LTMessageWithDrawResponse extends LTResponsePacket {

    private LTWithDraw withDraw;

    public LTMessageWithDrawResponse(Element element) {
        super(element);
    }

    public LTWithDraw getWithDraw() {
        return withDraw;
    }

    @Override
    protected void parseData() {
        // An answer with no child elements makes get(0) throw IndexOutOfBoundsException.
        withDraw = new LTMessageWithDrawNotification(mElement.elements().get(0)).getWithDraw();
    }
}
