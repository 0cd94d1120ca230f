/*
 * Pairs each chat kind the app opens with the text of its LTChatType, taken once from toString
 * when the enum constants are created.
 */
package com.syrorix.xilin.bean;

import com.syrorix.im.chat.LTChatType;

/**
 * Chat kinds the app opens. value is the text form of the matching LTChatType, which is what
 * ChatUserInfo carries as its type.
 */
public enum ChatType {
    TYPE_USER(LTChatType.USER),
    TYPE_DISCUSS(LTChatType.DISCUSS);

    public final String value;

    ChatType(LTChatType chatType) {
        value = chatType.toString();
    }
}
