/*
 * Builds the key-value pairs attached to an outgoing message's push, which PushOpenListener reads
 * back when the recipient taps the notification.
 */
package com.syrorix.xilin;

import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.logic.LTChatManager;
import com.syrorix.xilin.bean.User;

import java.util.HashMap;
import java.util.Map;

class PushParamsInterceptor implements LTChatManager.LTMessageExtPushInterceptor {
    final SyrorixApplication application;

    PushParamsInterceptor(SyrorixApplication application) {
        this.application = application;
    }

    @Override
    public Map<String, String> generatePushParams(LTMessage ltMessage) {
        Map<String, String> pushParams = new HashMap<>();
        String ChatID = "";
        String ChatTittle = "";
        String UserId = "";
        // In a one-to-one chat the recipient must reopen the chat with the sender, so the id,
        // title and user id come from the logged-in user. In a group chat they come from the group
        // id and the message extras, and they are null when those extras are absent.
        if (ltMessage.getChatType() == LTChatType.USER) {//单聊
            ChatID = User.getInstance().getHxUsername();
            ChatTittle = User.getInstance().getName();
            UserId = User.getInstance().getId() + "";
        } else {//群聊
            ChatID = ltMessage.getChatWithId();
            ChatTittle = ltMessage.getExtra().get("groupname");
            UserId = ltMessage.getExtra().get("id");
        }
        pushParams.put("XLChatID", ChatID);
        pushParams.put("XLChatTittle", ChatTittle);
        pushParams.put("XLUserId", UserId);
        pushParams.put("XLChatType", ltMessage.getChatType().toString());
        pushParams.put("XLAvator", User.getInstance().getAvator());

        return pushParams;
    }

    @Override
    public boolean pushTitleUseContactName() {
        return true;
    }
}
