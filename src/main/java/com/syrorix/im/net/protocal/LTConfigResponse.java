/*
 * Parses a MID_CONF reply, reading the silence text only when the config type is not set.
 */
package com.syrorix.im.net.protocal;

import android.text.TextUtils;

import com.syrorix.im.net.LTResponsePacket;

import org.dom4j.Element;

public class LTConfigResponse extends LTResponsePacket {
    private String value;
    private String type;

    public LTConfigResponse(Element element) {
        super(element);
    }

    public String getValue() {
        return value;
    }

    @Override
    protected void parseData() {
        // <config type="get|set">
        Element config = mElement.elements().get(0);
        type = config.attributeValue("type");
        // A set reply carries nothing to read, so value stays null.
        if (TextUtils.equals(LTConfigRequest.SET, type)) {
            return;
        }
        Element conf3 = config.element("conf3");
        // conf3 must be present here because only silence is null-checked; a missing silence
        // leaves value null.
        Element silence = conf3.element("silence");
        if(silence != null){
            value = silence.getStringValue();
        }
    }

}
