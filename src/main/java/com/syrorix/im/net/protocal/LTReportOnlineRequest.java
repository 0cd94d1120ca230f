/*
 * Builds the XML body of the online report. The root is a message element of type request in
 * module base, tagged with the packet's sequence number. It holds one online element whose id is
 * the IM id passed to the constructor, and getData serializes the document to bytes through
 * LTDocHelper.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Reports that the user is online (request type 14).
 */
public class LTReportOnlineRequest extends LTRequestPacket {
    private String imId;

    public LTReportOnlineRequest(String imId) {
        this.imId = imId;
    }

    @Override
    public int getRequestType() {
        return 14;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element root = document.addElement("message");
        root.addAttribute("type", "request");
        root.addAttribute("module", "base");
        root.addAttribute("seq", getSeq());
        root.addElement("online").addAttribute("id", imId);
        return LTDocHelper.docToBytes(document);
    }
}
