package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards every click it receives to MessageDetailActivity.onClick, passing the clicked view
 * unchanged.
 */
class MessageDetailBindingClickListener extends b_2 {
    final MessageDetailActivity_ViewBinding binding;
    final MessageDetailActivity activity;

    MessageDetailBindingClickListener(MessageDetailActivity_ViewBinding messageDetailActivity_ViewBinding, MessageDetailActivity messageDetailActivity) {
        this.binding = messageDetailActivity_ViewBinding;
        this.activity = messageDetailActivity;
    }

    @Override
    public void a(View v) {
        activity.onClick(v);
    }
}
