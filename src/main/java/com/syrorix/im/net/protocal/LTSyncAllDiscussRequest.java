/*
 * Builds the request for the list of every discussion group. The root is marked as a request in
 * module MID_DISCUSS and carries the packet's seq. It holds one discuss element of type list with
 * no id, because the whole list is wanted, and getData returns it as bytes.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Asks for all discussion groups of the user (request type 3).
 */
public class LTSyncAllDiscussRequest extends LTRequestPacket {

    @Override
    public int getRequestType() {
        return 3;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element root = document.addElement("message");
        root.addAttribute("type", "request");
        root.addAttribute("module", "MID_DISCUSS");
        root.addAttribute("seq", getSeq());
        root.addElement("discuss").addAttribute("type", "list");
        return LTDocHelper.docToBytes(document);
    }
}
