/*
 * Sends a finished voice recording as a chat message. When the recorder reports a file that exists
 * on disk, it triggers IM auto-login, builds an extra map with the sender's profile and any group
 * details from the chat activity's intent, and sends the file through the chat manager to the
 * fragment's current chat.
 */
package com.syrorix.xilin.fragment;

import android.net.Uri;
import android.text.TextUtils;

import com.syrorix.im.chat.LTMExtra;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.util.AudioRecorder;

import java.io.File;

class VoiceSendCallback implements AudioRecorder.RecordFinishListener {
   final ChatFragment fragment;

   VoiceSendCallback(ChatFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onFinish(Uri uri, int duration) {
      File file = new File(uri.getPath());
      // If no file exists at the URI's path, nothing is sent.
      if (file.exists()) {
         LTIMClient.getUserManager().autoLogin();
         LTMExtra extra = new LTMExtra();
         extra.put("avator", this.fragment.getActivity().getIntent().getStringExtra("avator"));
         extra.put("nickname", this.fragment.getActivity().getIntent().getStringExtra("nickname"));
         // A missing xilinUserId extra is sent as "0".
         extra.put("xilinUserId", this.fragment.getActivity().getIntent().getIntExtra("xilinUserId", 0) + "");
         // Group keys are added only when the extra is non-empty, so a chat opened with only
         // profile extras carries none of them.
         if (!TextUtils.isEmpty(this.fragment.getActivity().getIntent().getStringExtra("groupname"))) {
            extra.put("groupname", this.fragment.getActivity().getIntent().getStringExtra("groupname"));
         }

         if (!TextUtils.isEmpty(this.fragment.getActivity().getIntent().getStringExtra("groupId"))) {
            extra.put("groupId", this.fragment.getActivity().getIntent().getStringExtra("groupId"));
         }

         if (!TextUtils.isEmpty(this.fragment.getActivity().getIntent().getStringExtra("id"))) {
            extra.put("id", this.fragment.getActivity().getIntent().getStringExtra("id"));
         }

         // The chat id, name and type come from the fragment's chatUserInfo; the reported duration
         // is not passed to this call.
         LTIMClient.getChatManager().sendVoiceMsg(this.fragment.chatUserInfo.chatId, this.fragment.chatUserInfo.getChatName(this.fragment.getContext()), this.fragment.chatUserInfo.getSenderName(this.fragment.getContext()), uri.getPath(), this.fragment.chatUserInfo.getChatType(), null, extra, null, false);
      }

   }
}
