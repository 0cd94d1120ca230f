/*
 * Debounced click listener that forwards every click it receives to MessageDetailActivity's
 * onClick; the activity decides by the clicked view what happens.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageDetailBindingClickListener extends DebouncingOnClickListener {
    final MessageDetailActivity_ViewBinding binding;
    final MessageDetailActivity activity;

    MessageDetailBindingClickListener(MessageDetailActivity_ViewBinding messageDetailActivity_ViewBinding, MessageDetailActivity messageDetailActivity) {
        this.binding = messageDetailActivity_ViewBinding;
        this.activity = messageDetailActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
