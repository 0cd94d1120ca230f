/*
 * On click, delegates to openLocation on the stored chat message holder, which acts on whatever
 * message that holder shows at the time.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ChatReloadClickListener implements View.OnClickListener {
    final ChatMessageAdapter.ImageMessageHolder holder;
    final ChatMessageAdapter adapter;

    ChatReloadClickListener(ChatMessageAdapter.ImageMessageHolder holder, ChatMessageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.holder.openLocation();
    }
}
