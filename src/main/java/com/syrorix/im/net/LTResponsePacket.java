/*
 * Base for parsed server responses. The constructor reads the seq attribute and inspects the
 * element's first child. A non-empty errcode there marks the response as an error and skips
 * parseData; otherwise the subclass parses its data.
 */
package com.syrorix.im.net;

import android.text.TextUtils;

import org.dom4j.Element;

/**
 * 返回值包
 */

public abstract class LTResponsePacket extends LTSocketPacket {
    private String errorCode;
    private String errorMsg;
    protected Element mElement;
    private boolean isError;

    public LTResponsePacket(Element element) {
        mElement = element;
        parseBase();
    }

    /**
     * 是否不正常返回
     */
    public boolean isErrorReturn() {
        // Returning true means any non-empty errcode is an error; a subclass returning false
        // always gets parseData, with the error fields still recorded.
        return true;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public byte[] getData() {
        // Responses are only received, so they carry no outgoing bytes.
        return new byte[0];
    }

    @Override
    public PacketType getPacketType() {
        return PacketType.RESPONSE;
    }

    @Override
    public boolean isHeartBeat() {
        return false;
    }

    public boolean isError() {
        return isError;
    }

    /**
     * 解析
     */
    private void parseBase() {
        setSeq(mElement.attributeValue("seq"));
        // Without a child element, only seq is set: no error fields, no isError and no parseData
        // call.
        Element response = mElement.elements().isEmpty() ? null : mElement.elements().get(0);
        if (response == null) {
            return;
        }
        this.errorCode = response.attributeValue("errcode");
        this.errorMsg = response.attributeValue("errmsg");
        if (TextUtils.isEmpty(this.errorCode) || !isErrorReturn()) {
            parseData();
            return;
        }
        this.isError = true;
    }

    /**
     * 解析数据
     */
    protected abstract void parseData();
}
