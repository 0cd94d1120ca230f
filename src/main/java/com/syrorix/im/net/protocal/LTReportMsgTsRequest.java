/*
 * Builds a MID_MSG request that reports one message ts to the server inside a msg element of type
 * report.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Reports the ts of the last message received (request type 13).
 */
public class LTReportMsgTsRequest extends LTRequestPacket {
    private String ts;

    public LTReportMsgTsRequest(String ts) {
        this.ts = ts;
    }

    @Override
    public int getRequestType() {
        return 13;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element root = document.addElement("message");
        root.addAttribute("type", "request");
        root.addAttribute("module", "MID_MSG");
        root.addAttribute("seq", getSeq());
        // The ts text is sent exactly as given. This class applies no padding or check, so the
        // caller decides its form.
        root.addElement("msg").addAttribute("type", "report").addAttribute("ts", ts);
        return LTDocHelper.docToBytes(document);
    }
}
