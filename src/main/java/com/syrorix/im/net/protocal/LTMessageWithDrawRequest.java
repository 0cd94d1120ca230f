/*
 * Builds a MID_IM withdraw request for a message identified by chat type, sender and timestamp,
 * serialized by LTDocHelper. getRequestType reports code 15.
 */
package com.syrorix.im.net.protocal;

import android.text.TextUtils;

import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;
import com.syrorix.im.util.LTUtil;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class LTMessageWithDrawRequest extends LTRequestPacket {
    private LTChatType chatType;
    private String ts;
    private String fromUid;
    private String toUid;

    public LTMessageWithDrawRequest(LTChatType chatType, String ts, String from, String to) {
        this.chatType = chatType;
        this.ts = ts;
        this.fromUid = from;
        this.toUid = to;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element messageElement = document.addElement("message");
        messageElement.addAttribute("type", "request");
        messageElement.addAttribute("module", "MID_IM");
        messageElement.addAttribute("seq", getSeq());

        Element withDraw = messageElement.addElement("withdraw");
        withDraw.addAttribute("type", chatType.toString());
        // The sender is always sent as a converted IM id, whatever the chat type.
        withDraw.addAttribute("from", LTUtil.convertToIMId(fromUid));

        // TextUtils.equals also treats two nulls as equal. When sender and target match, "to"
        // becomes the converted id plus "/computer", whatever the chat type. Otherwise USER chats
        // convert the target and group or discuss targets are sent raw.
        if (TextUtils.equals(fromUid, toUid)) {
            withDraw.addAttribute("to", String.format("%s/%s", LTUtil.convertToIMId(toUid),"computer"));
        } else {
            withDraw.addAttribute("to", chatType == LTChatType.USER ? LTUtil.convertToIMId(toUid) : toUid);
        }

        // ts is sent as the timestamp attribute exactly as given.
        withDraw.addAttribute("timestamp", ts);
        return LTDocHelper.docToBytes(document);
    }

    @Override
    public int getRequestType() {
        return 15;
    }
}
