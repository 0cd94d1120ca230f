/*
 * Builds a message-history query as XML: an outer "message" request for module MID_MSG with the
 * base sequence number, and one "msg" child of type "history" carrying the constructor's filters.
 * LTDocHelper turns the document into the returned bytes. getRequestType reports code 11.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class LTMessageHistoryRequest extends LTRequestPacket {
    private String ftype;
    private String from;
    private String ts;
    private String sd;
    private int number;

    /**
     * Candidate values for the sd argument; the constructor does not check that sd is one of them,
     * and it is sent unchanged.
     */
    public final static String SD_BACKWARD = "backward";
    public final static String SD_FORWARD = "forward";

    public LTMessageHistoryRequest(String type, String from, String ts,String  sd, int number) {
        this.ftype = type;
        this.from = from;
        this.ts = ts;
        this.sd = sd;
        this.number = number;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element messageElement = document.addElement("message");
        messageElement.addAttribute("type", "request");
        messageElement.addAttribute("module", "MID_MSG");
        messageElement.addAttribute("seq", getSeq());

        Element msgEle = messageElement.addElement("msg");
        msgEle.addAttribute("type", "history");
        // ftype holds the constructor's type argument.
        msgEle.addAttribute("ftype", ftype);
        msgEle.addAttribute("from", from);
        msgEle.addAttribute("ts", ts);
        msgEle.addAttribute("sd", sd);
        // number is written as decimal text, so 20 becomes "20".
        msgEle.addAttribute("number", String.valueOf(number));

        return LTDocHelper.docToBytes(document);
    }

    @Override
    public int getRequestType() {
        return 11;
    }
}
