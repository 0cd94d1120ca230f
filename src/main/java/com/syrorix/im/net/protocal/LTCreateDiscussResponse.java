/*
 * Reads the new discussion group id from the id attribute of the first child element of a
 * create-discussion response.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.net.LTResponsePacket;

import org.dom4j.Element;

/**
 * 功能描述：创建群响应
 */

public class LTCreateDiscussResponse extends LTResponsePacket {

    /**
     * 讨论组Id
     */
    private String discussId;

    /**
     * @param element 数据节点的根元素
     */
    public LTCreateDiscussResponse(Element element) {
        super(element);
    }

    public String getDiscussId() {
        return discussId;
    }

    @Override
    protected void parseData() {
        // With no child elements, get(0) throws IndexOutOfBoundsException; discussId is null when
        // the id attribute is absent.
        Element element = mElement.elements().get(0);
        discussId = element.attributeValue("id");
    }
}
