/*
 * Serializes a request that adds users to a discussion group: a MID_DISCUSS message holding one
 * discuss element of type add, with an item per user. getSeq supplies the seq attribute, and
 * getRequestType returns 6 for this packet.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;
import com.syrorix.im.util.LTCheckUtils;
import com.syrorix.im.util.LTUtil;

import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 功能描述：添加群成员
 */

public class LTAddDiscussUserRequest extends LTRequestPacket {

    /**
     * 讨论组ID
     */
    private String discussId;

    private List<String> uids;

    public LTAddDiscussUserRequest(String discussId, List<String> uids) {
        this.discussId = discussId;
        this.uids = uids;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element root = document.addElement("message");
        root.addAttribute("type", "request");
        root.addAttribute("module", "MID_DISCUSS");
        root.addAttribute("seq", getSeq());
        Element discuss = root.addElement("discuss");
        discuss.addAttribute("type", "add");
        discuss.addAttribute("id", discussId);
        // A null or empty uids list still yields a request, with a discuss element and no item
        // children.
        if(!LTCheckUtils.isEmpty(uids)){
            for(String uid:uids){
                // Each uid is converted with LTUtil.convertToIMId before it is written; list order
                // and duplicates are kept as given.
                discuss.addElement("item").addAttribute("id", LTUtil.convertToIMId(uid));
            }
        }

        return LTDocHelper.docToBytes(document);
    }

    @Override
    public int getRequestType() {
        return 6;
    }

}
