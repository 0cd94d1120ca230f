/*
 * Builds a MID_OFFLINEPUSH request carrying one push_set element with the user id and the badge
 * count. For example, uid u1 and badge 3 give a push_set with userid u1 and badge 3.
 * getRequestType returns 18.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * badge 请求
 */

public class LTBadgeRequest extends LTRequestPacket {

    private String uid;
    private int badge;

    /**
     * @param uid   uid
     * @param badge badge to send
     */
    public LTBadgeRequest(String uid, int badge) {
        this.uid = uid;
        this.badge = badge;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element root = document.addElement("message");
        root.addAttribute("type", "request");
        root.addAttribute("module", "MID_OFFLINEPUSH");
        root.addAttribute("seq", getSeq());
        Element pushSet = root.addElement("push_set");
        pushSet.addAttribute("userid", uid);
        // The int is written as decimal text; a null uid makes dom4j leave out the userid
        // attribute, since addAttribute with a null value removes it.
        pushSet.addAttribute("badge", String.valueOf(badge));
        return LTDocHelper.docToBytes(document);
    }

    @Override
    public int getRequestType() {
        return 18;
    }

}
