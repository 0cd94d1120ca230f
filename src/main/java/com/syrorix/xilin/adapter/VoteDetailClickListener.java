/*
 * Opens ToupiaoDetailActivity for the vote attached to a chat message. It reads voteId from the
 * message's extra map, passes it as the int "id" extra, and uses the ChatMessageAdapter's context
 * to start the activity.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.im.entity.LTMessage;
import com.syrorix.xilin.activity.ToupiaoDetailActivity;

class VoteDetailClickListener implements View.OnClickListener {
    final LTMessage message;

    VoteDetailClickListener(ChatMessageAdapter adapter, LTMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    final ChatMessageAdapter adapter;

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(adapter.context, ToupiaoDetailActivity.class);
        // voteId must be a decimal integer string; otherwise Integer.valueOf throws
        // NumberFormatException.
        intent.putExtra("id", Integer.valueOf(message.getExtra().get("voteId")).intValue());
        adapter.context.startActivity(intent);
    }
}
