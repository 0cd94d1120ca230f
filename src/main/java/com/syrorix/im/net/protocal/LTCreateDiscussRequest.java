/*
 * Serializes a create-discussion request: a MID_DISCUSS message whose single discuss element has
 * type create and carries the group name. getRequestType returns 5.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 功能描述：创建群
 */

public class LTCreateDiscussRequest extends LTRequestPacket {

    /**
     * 讨论组名
     */
    private String name;

    public LTCreateDiscussRequest(String name){
        this.name = name;
    }

    @Override
    public int getRequestType() {
        return 5;
    }

    @Override
    public byte[] getData() {
        Document document = DocumentHelper.createDocument();
        Element root = document.addElement("message");
        root.addAttribute("type", "request");
        root.addAttribute("module", "MID_DISCUSS");
        root.addAttribute("seq", getSeq());
        // A null name leaves out the name attribute, because dom4j removes an attribute set to
        // null.
        root.addElement("discuss").addAttribute("type", "create").addAttribute("name",name);
        return LTDocHelper.docToBytes(document);
    }
}
