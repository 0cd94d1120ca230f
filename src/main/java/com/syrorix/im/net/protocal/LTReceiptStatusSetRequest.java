/*
 * Builds the read receipt: a MID_IM request carrying the packet's seq, holding one msgstatus
 * element. The element names the message by uuid, the reader as from, the original sender as to,
 * and the conversation as chatid.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Tells the sender of a receipt message that it has been read (request type 21).
 */
public class LTReceiptStatusSetRequest extends LTRequestPacket {
    private String myImId;
    private String fromImId;
    private String chatType;
    private String uuid;
    private int status;
    private String chatWithId;

    public LTReceiptStatusSetRequest(String myImId, String fromImId, String chatType, String uuid, int status, String chatWithId) {
        this.myImId = myImId;
        this.fromImId = fromImId;
        this.chatType = chatType;
        this.uuid = uuid;
        this.status = status;
        this.chatWithId = chatWithId;
    }

    @Override
    public int getRequestType() {
        return 21;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element root = document.addElement("message");
        root.addAttribute("type", "request");
        root.addAttribute("module", "MID_IM");
        root.addAttribute("seq", getSeq());
        // The roles are reversed from the original message: from is this user and to is the sender
        // whose message was read. status goes out as decimal text.
        root.addElement("msgstatus").addAttribute("messageid", uuid).addAttribute("from", myImId)
                .addAttribute("to", fromImId).addAttribute("type", chatType)
                .addAttribute("status", String.valueOf(status)).addAttribute("chatid", chatWithId);
        return LTDocHelper.docToBytes(document);
    }
}
