/*
 * Opens GroupInformationActivity from the chat screen for a result with request code 53. Its
 * extras come from ChatActivity state, falling back to the chat screen's own launching intent.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

class ChatGroupInfoClickListener
  implements View.OnClickListener
{
  final ChatActivity chatActivity;
  
  ChatGroupInfoClickListener(ChatActivity paramChatActivity)
  {
    chatActivity = paramChatActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(chatActivity, GroupInformationActivity.class);
    // The group id comes from chatInfo.chatId when that is non-empty, otherwise from the "groupId"
    // extra the chat screen was started with.
    if (!TextUtils.isEmpty(chatActivity.chatInfo.chatId)) {
      localIntent.putExtra("groupId", chatActivity.chatInfo.chatId);
    } else {
      localIntent.putExtra("groupId", chatActivity.getIntent().getStringExtra("groupId"));
    }
    // A non-empty "XLUserId" extra takes precedence over the "id" extra as the forwarded "id".
    if (!TextUtils.isEmpty(chatActivity.getIntent().getStringExtra("XLUserId"))) {
      localIntent.putExtra("id", chatActivity.getIntent().getStringExtra("XLUserId"));
    } else {
      localIntent.putExtra("id", chatActivity.getIntent().getStringExtra("id"));
    }
    localIntent.putExtra("groupType", chatActivity.getIntent().getStringExtra("groupType"));
    chatActivity.startActivityForResult(localIntent, 53);
  }
}
