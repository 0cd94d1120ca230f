/*
 * Reads the discussion group id from the first child element of an add-members response.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.net.LTResponsePacket;

import org.dom4j.Element;

/**
 * 功能描述：添加群成员响应
 */

public class LTAddDiscussUserResponse extends LTResponsePacket {



    /**
     * 讨论组id
     */
    private String discussId;



    @Override
    protected void parseData() {
        // A response with no child elements makes get(0) throw IndexOutOfBoundsException.
        Element discussElement = mElement.elements().get(0);
        // 讨论组id
        discussId = discussElement.attributeValue("id");
    }

    public String getDiscussId() {
        return discussId;
    }

    public LTAddDiscussUserResponse(Element element) {
        super(element);
    }
}
