/*
 * Handles the row picked in a chat message's long-press menu, acting on the message this listener
 * was built with.
 */
package com.syrorix.xilin.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.syrorix.im.chat.LTMType;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.logic.LTIMClient;

class MessageMenuClickListener implements DialogInterface.OnClickListener {
    final ChatMessageItemListener parentListener;
    final LTMessage message;

    MessageMenuClickListener(ChatMessageItemListener chatMessageItemListener, LTMessage message) {
        this.parentListener = chatMessageItemListener;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Row 0 deletes the message through the IM chat manager, row 1 copies, and any other row
        // does nothing.
        if (which == 0) {
            //删除
            LTIMClient.getChatManager().deleteMessage(this.message);
        } else if (which == 1) {
            //复制
            if (this.message.getMessageType() == LTMType.TEXT) {
                ClipboardManager cmb = (ClipboardManager) this.parentListener.fragment.getActivity().getSystemService(
                        Context.CLIPBOARD_SERVICE);
                cmb.setText(this.message.getContent());
                Toast.makeText(this.parentListener.fragment.getActivity(), "复制成功", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
