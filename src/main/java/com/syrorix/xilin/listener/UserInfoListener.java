/*
 * Callback that receives a loaded ChatUserInfo together with a list of EmojiPanelHelper.EmojiItem
 * entries.
 */
package com.syrorix.xilin.listener;

import com.syrorix.xilin.bean.ChatUserInfo;
import com.syrorix.xilin.util.EmojiPanelHelper;

import java.util.List;

public interface UserInfoListener {
    void onUserInfoLoaded(ChatUserInfo info, List<EmojiPanelHelper.EmojiItem> myEmojis);
}
