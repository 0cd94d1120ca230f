/*
 * Builds the request for one discussion group. The root is a message in module MID_DISCUSS
 * carrying the packet's seq, and it holds a discuss element of type get whose id is the group id
 * given to the constructor. getData serializes it to bytes.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Asks for one discussion group with its members (request type 4).
 */
public class LTSyncDiscussRequest extends LTRequestPacket {
    private String discussId;

    public LTSyncDiscussRequest(String discussId) {
        this.discussId = discussId;
    }

    @Override
    public int getRequestType() {
        return 4;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element root = document.addElement("message");
        root.addAttribute("type", "request");
        root.addAttribute("module", "MID_DISCUSS");
        root.addAttribute("seq", getSeq());
        // Differs from the list request only in the type, get instead of list, and in the added id
        // attribute.
        root.addElement("discuss").addAttribute("type", "get").addAttribute("id", discussId);
        return LTDocHelper.docToBytes(document);
    }
}
