/*
 * Opens ToupiaoDetailActivity for the vote a chat message refers to. The message's voteId extra is
 * passed as an int under the key "id", and the activity is started from the chat adapter's
 * context.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.view.View;

import com.syrorix.im.entity.LTMessage;
import com.syrorix.xilin.activity.ToupiaoDetailActivity;

class ToupiaoDetailClickListener implements View.OnClickListener {
    final ChatMessageAdapter outer;
    final LTMessage message;
    ToupiaoDetailClickListener(ChatMessageAdapter outer, LTMessage message) {
        this.outer = outer;
        this.message = message;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(outer.context, ToupiaoDetailActivity.class);
        // The voteId text must parse as a decimal int. If it is missing or malformed,
        // Integer.valueOf throws NumberFormatException and no screen opens.
        intent.putExtra("id", Integer.valueOf(message.getExtra().get("voteId")).intValue());
        outer.context.startActivity(intent);
    }
}
