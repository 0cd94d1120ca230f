/*
 * Connects one bound view of MessageDetailActivity to its onClick. That method also serves other
 * bound views, so the action depends on the View passed. The binding is stored but never read.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by butterknife. Forwards the click to the activity's shared onClick.
 */
class MessageDetailZanClickListener extends DebouncingOnClickListener {
    final MessageDetailActivity_ViewBinding binding;
    final MessageDetailActivity activity;

    MessageDetailZanClickListener(MessageDetailActivity_ViewBinding binding, MessageDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
