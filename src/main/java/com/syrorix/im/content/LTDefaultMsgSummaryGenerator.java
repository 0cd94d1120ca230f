/*
 * Turns a message into its one-line summary: text-like messages give their own text, and every
 * other kind gives a fixed bracketed word.
 */
package com.syrorix.im.content;

import com.syrorix.im.chat.LTMType;
import com.syrorix.im.entity.LTMessage;

/**
 * A text message is summed up by its text; the other kinds by a bracketed word.
 */
public class LTDefaultMsgSummaryGenerator implements LTMsgSummaryGenerator {

    @Override
    public String getSummary(LTMessage message) {
        LTMType type = message.getMessageType();
        // A null type is treated like text, and null content gives an empty string, so the result
        // is never null.
        if (type == null || type == LTMType.TEXT || type == LTMType.NOTICE) {
            return message.getContent() == null ? "" : message.getContent();
        }
        switch (type) {
            case PICTURE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            case VIDEO:
                return "[视频]";
            case FILE:
                return "[文件]";
            case LOCATION:
                return "[位置]";
            case SHAKE:
                return "[抖动]";
            // Any type without its own case, now or added later, gets the generic bracketed word.
            default:
                return "[消息]";
        }
    }
}
