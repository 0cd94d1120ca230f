/*
 * Builds the request that mutes or unmutes offline push for one conversation. The encoded message
 * is a request root for the MID_OFFLINEPUSH module carrying the packet's seq, holding one silence
 * element. Its attributes give the chat type, the other party, the user's own IM id and the value.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Turns push silence for one conversation on (1) or off (0) (request type 19).
 */
public class LTPushSilenceSetRequest extends LTRequestPacket {
    private String chatType;
    private String toUid;
    private String myImId;
    private int silence;

    public LTPushSilenceSetRequest(String chatType, String toUid, String myImId, int silence) {
        this.chatType = chatType;
        this.toUid = toUid;
        this.myImId = myImId;
        this.silence = silence;
    }

    @Override
    public int getRequestType() {
        return 19;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element root = document.addElement("message");
        root.addAttribute("type", "request");
        root.addAttribute("module", "MID_OFFLINEPUSH");
        root.addAttribute("seq", getSeq());
        // silence is written as its decimal text with no range check, so 1 becomes "1".
        root.addElement("silence").addAttribute("type", chatType).addAttribute("to", toUid)
                .addAttribute("from", myImId).addAttribute("value", String.valueOf(silence));
        return LTDocHelper.docToBytes(document);
    }
}
