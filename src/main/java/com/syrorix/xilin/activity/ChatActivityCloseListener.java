/*
 * Click listener that closes the ChatActivity it was built with by calling finish on it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ChatActivityCloseListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatActivityCloseListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
