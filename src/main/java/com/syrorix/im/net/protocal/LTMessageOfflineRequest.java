/*
 * Builds an offline-message request for module MID_MSG: a "msg" element of type "offline" with
 * optional ts and ts2 bounds, serialized by LTDocHelper. The one-argument constructor leaves ts2
 * null, so that attribute is never sent. getRequestType reports code 10.
 */
package com.syrorix.im.net.protocal;

import android.text.TextUtils;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class LTMessageOfflineRequest extends LTRequestPacket {
    private String ts;
    private String ts2;

    public LTMessageOfflineRequest(String ts) {
        this.ts = ts;
    }

    public LTMessageOfflineRequest(String ts1, String ts2) {
        this.ts = ts1;
        this.ts2 = ts2;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element messageElement = document.addElement("message");
        messageElement.addAttribute("type", "request");
        messageElement.addAttribute("module", "MID_MSG");
        messageElement.addAttribute("seq", getSeq());

        Element msgEle = messageElement.addElement("msg");
        msgEle.addAttribute("type", "offline");

        // TextUtils.isEmpty treats null and "" alike, so either one omits the attribute.
        if(!TextUtils.isEmpty(ts)) {
            msgEle.addAttribute("ts", ts);
        }

        if(!TextUtils.isEmpty(ts2)) {
            msgEle.addAttribute("ts2", ts2);
        }
        return LTDocHelper.docToBytes(document);
    }

    @Override
    public int getRequestType() {
        return 10;
    }
}
