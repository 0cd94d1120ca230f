/*
 * The keep-alive packet. It carries no seq and no message wrapper, only an empty hb root, and it
 * is flagged as a heartbeat with its timeout turned off.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;

/**
 * The client's heartbeat (request type 12): a bare hb element, which the server answers with
 * hbres.
 */
public class LTHeartBeatRequest extends LTRequestPacket {

    @Override
    public int getRequestType() {
        return 12;
    }

    @Override
    public boolean isHeartBeat() {
        return true;
    }

    @Override
    public boolean isTimeoutEnable() {
        // Excluded from the request timeout, so an unanswered heartbeat is not failed by that
        // mechanism.
        return false;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        document.addElement("hb");
        return LTDocHelper.docToBytes(document);
    }
}
