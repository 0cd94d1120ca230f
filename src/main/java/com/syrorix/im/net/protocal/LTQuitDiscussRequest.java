/*
 * Builds the request that leaves or trims a discussion group: a MID_DISCUSS request with a quit
 * element for the group id. With no uids to delete it is a plain quit. Otherwise each listed
 * member becomes an item child.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;
import com.syrorix.im.util.LTUtil;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Leaves a discussion group, or with deleteUids (comma separated) removes those members (request type 7).
 */
public class LTQuitDiscussRequest extends LTRequestPacket {
    private String discussId;
    private String deleteUids;

    public LTQuitDiscussRequest(String discussId, String deleteUids) {
        this.discussId = discussId;
        this.deleteUids = deleteUids;
    }

    @Override
    public int getRequestType() {
        return 7;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element root = document.addElement("message");
        root.addAttribute("type", "request");
        root.addAttribute("module", "MID_DISCUSS");
        root.addAttribute("seq", getSeq());
        Element discuss = root.addElement("discuss").addAttribute("type", "quit").addAttribute("id", discussId);
        // A null or empty list sends the quit without items.
        if (deleteUids != null && !deleteUids.isEmpty()) {
            // Each entry is trimmed and converted to an IM id, so "a, b" gives two items. An empty
            // entry, as in "a,,b", still produces an item.
            for (String uid : deleteUids.split(",")) {
                discuss.addElement("item").addAttribute("id", LTUtil.convertToIMId(uid.trim()));
            }
        }
        return LTDocHelper.docToBytes(document);
    }
}
