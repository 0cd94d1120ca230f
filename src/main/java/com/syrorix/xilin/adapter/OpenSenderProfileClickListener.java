/*
 * Opens the profile of a chat message's sender. It reads the user id from the message extras under
 * "xilinUserId" and passes it to OtherPersonIndexActivity as the int extra "id".
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.im.entity.LTMessage;
import com.syrorix.xilin.activity.OtherPersonIndexActivity;

class OpenSenderProfileClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final LTMessage message;

    OpenSenderProfileClickListener(ChatMessageAdapter adapter, LTMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, OtherPersonIndexActivity.class);
        // The extra must be a decimal integer string; Integer.parseInt throws
        // NumberFormatException on anything else.
        int id = Integer.parseInt(message.getExtra().get("xilinUserId"));
        intent.putExtra("id", id);
        adapter.context.startActivity(intent);
    }
}
