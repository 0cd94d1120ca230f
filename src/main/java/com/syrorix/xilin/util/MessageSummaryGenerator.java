/*
 * Replaces the IM library's default summary for messages whose extra has the type location with
 * fixed text. Outside one-to-one chats, that text is passed through String.format together with
 * the nickname stored in the extra. Every other message, including one with no extra, falls
 * through to the default generator.
 */
package com.syrorix.xilin.util;

import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.content.LTDefaultMsgSummaryGenerator;
import com.syrorix.im.entity.LTMessage;

/**
 * 一些自定义消息处理
 */
public class MessageSummaryGenerator extends LTDefaultMsgSummaryGenerator {

    /**
     * 获取summary.
     *
     * @param message 要获取summary的消息
     * @return summary
     */
    @Override
    public String getSummary(LTMessage message) {
        String summary = null;

        LTMExtra extra = message.getExtra();
        String extraType = extra != null ? extra.getType() : null;
        if (extraType != null) {
            if ("location".equals(extraType)) {
                summary = "";
            }

            if (summary != null) {
                if (message.getChatType() != LTChatType.USER) {
                    summary = String.format("", message.getExtra().get("nickname"), summary);
                }

                return summary;
            }
        }

        return super.getSummary(message);
    }
}
