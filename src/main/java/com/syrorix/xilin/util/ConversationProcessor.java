/*
 * Runs as the IM library's interceptor for each conversation. process parses the conversation's
 * type, asks LTChatManager for its latest message and rewrites the conversation's fields in place.
 * Only the empty case is written to the ObjectBox store here; otherwise the fields are just set on
 * the passed object.
 */
package com.syrorix.xilin.util;

import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.entity.LTConversation;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.interceptor.LTConversationTypeProcessInterceptor;
import com.syrorix.im.logic.LTChatManager;
import com.syrorix.im.logic.LTRef;

import io.objectbox.Box;

/**
 * Keeps the conversations of a known chat type in the conversation list, and fills each from its
 * last message: summary text, time, unread count, whether it mentions the user and whether a
 * message is still being sent. A conversation without messages gets time 0, which makes the
 * conversation manager drop it.
 */
public class ConversationProcessor implements LTConversationTypeProcessInterceptor {

    @Override
    public boolean process(LTConversation conversation) {
        LTChatType chatType = LTChatType.fromString(conversation.getType());
        if (chatType == null) {
            // An unrecognised type string stops here with false, before any field is touched.
            return false;
        }
        LTChatManager chatManager = LTChatManager.getManager();
        LTMessage lastMessage = chatManager.getLastLTMessage(conversation.getUid(), chatType);
        if (lastMessage == null) {
            Box<LTConversation> box = LTRef.getBoxStore().boxFor(LTConversation.class);
            // The conversation is put to the box at once, so the stored row carries time 0 as well
            // as this object.
            conversation.setTime(0);
            box.put(conversation);
        } else {
            conversation.setContent(LTRef.getConfigure().getLtMsgSummaryGenerator().getSummary(lastMessage));
            conversation.setTime(lastMessage.getTime());
            // The unread count, mention flag and sending flag each make their own LTChatManager
            // query for this uid and type; the mention is checked against the logged-in uid from
            // LTRef.
            conversation.setUnReadCount(chatManager.countUnRead(conversation.getUid(), chatType));
            conversation.setAtMe(chatManager.isAtSomeOne(conversation.getUid(), chatType, LTRef.getUid()));
            conversation.setSending(chatManager.isHasSendingMsg(conversation.getUid(), chatType));
        }
        return true;
    }
}
