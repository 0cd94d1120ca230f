/*
 * Builds a MID_CONF request that either reads or writes the silence setting inside a conf3 block.
 * The constructor fixes the mode through type. getData builds the message envelope and then lets
 * buildForDnd fill the config element for that mode.
 */
package com.syrorix.im.net.protocal;

import android.text.TextUtils;

import com.syrorix.im.content.LTDocHelper;
import com.syrorix.im.net.LTRequestPacket;
import com.syrorix.im.util.LTStringUtils;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * 配置请求数据
 */

public class LTConfigRequest extends LTRequestPacket {

    /**
     * Compared against type in buildForDnd and in LTConfigResponse.parseData.
     */
    public static final String GET = "get";
    public static final String SET = "set";
    /**
     * get set
     */
    private String type;

    /**
     * 需要设置的值
     */
    private String value;

    /**
     * 请求
     *
     * @param type 根据请求类型自动构造
     */
    public LTConfigRequest(String type) {
        this.type = type;
    }

    public LTConfigRequest(String type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public int getRequestType() {
        return 20;
    }

    @Override
    public byte[] getData() {
//        <message type="request" module="MID_CONF" seq="1" >
//          <config type="set|get">
//          <conf3>
//            <silence>允许接收Notification</silence>
//          </conf3>
//          </config>
//        </message>
        Document document = DocumentHelper.createDocument();
        Element root = document.addElement("message");
        root.addAttribute("type", "request");
        root.addAttribute("module", "MID_CONF");
        root.addAttribute("seq", getSeq());
        Element config = root.addElement("config");
        buildForDnd(config);
        return LTDocHelper.docToBytes(document);
    }

    /**
     * Only an exact match with GET produces a read with an empty conf3. Every other type, null
     * included, becomes a set, since TextUtils.equals handles null without throwing.
     */
    private void buildForDnd(Element element) {
        if (TextUtils.equals(type, GET)) {
            element.addAttribute("type", GET);
            element.addElement("conf3");
        } else{
            element.addAttribute("type", SET);
            Element conf3 = element.addElement("conf3");
            // A null or blank value is sent as empty text, so new LTConfigRequest(SET) writes an
            // empty silence element.
            conf3.addElement("silence").setText(LTStringUtils.isBlank(value) ? "" : value);
        }
    }
}
