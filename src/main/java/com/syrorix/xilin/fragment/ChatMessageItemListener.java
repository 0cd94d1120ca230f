/*
 * Shows a long-press menu for a chat message. NOTICE, SHAKE and DIR messages get none, TEXT
 * messages get one item array and all other types another. The chosen row is handled by a
 * MessageMenuClickListener bound to that message, and plain clicks do nothing.
 */
package com.syrorix.xilin.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import com.syrorix.im.chat.LTMType;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.ChatMessageAdapter;

class ChatMessageItemListener implements ChatMessageAdapter.MessageListener {
    final ChatFragment fragment;

    ChatMessageItemListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageClick(View view, LTMessage message) {
    }

    @Override
    public void onMessageLongClick(View view, LTMessage message) {
        if (message.getMessageType() == LTMType.NOTICE || message.getMessageType() == LTMType.SHAKE || message.getMessageType() == LTMType.DIR) {
            return;
        }
        // 获取自定义属性
        message.getExtra();

        String[] items;
        // MessageMenuClickListener treats row 0 as delete and row 1 as copy, so both arrays' rows
        // must keep that order.
        if (message.getMessageType() == LTMType.TEXT) {
            items = this.fragment.getResources().getStringArray(R.array.select_dialog_item_text);
        } else {
            items = this.fragment.getResources().getStringArray(R.array.select_dialog_item);
        }
        Context context = view.getContext();

        // The dialog uses the pressed view's context, not the fragment's.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        ListAdapter adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1, items);

        builder.setAdapter(adapter,
                new MessageMenuClickListener(this, message));

        builder.create().show();
    }
}
