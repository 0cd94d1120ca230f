/*
 * Opens the image of a chat image-message holder when the view is clicked, by calling the holder's
 * openImage.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ChatActionClickListener implements View.OnClickListener {
    final ChatMessageAdapter.ImageMessageHolder item;

    ChatActionClickListener(ChatMessageAdapter.ImageMessageHolder item) {
        this.item = item;
    }

    public void onClick(View v) {
        item.openImage();
    }
}
