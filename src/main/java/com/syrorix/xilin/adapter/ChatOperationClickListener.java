/*
 * Opens the image of a chat image-message holder on click, the same action that
 * ChatActionClickListener performs.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ChatOperationClickListener implements View.OnClickListener {
    final ChatMessageAdapter.ImageMessageHolder item;

    ChatOperationClickListener(ChatMessageAdapter.ImageMessageHolder item) {
        this.item = item;
    }

    public void onClick(View v) {
        item.openImage();
    }
}
