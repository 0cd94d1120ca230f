/*
 * Forwards clicks on views bound in MessageTypeSelectActivity to its onClick, through
 * ButterKnife's DebouncingOnClickListener, which drops further clicks until the main thread has
 * run again.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageTypeClickListener extends DebouncingOnClickListener {
    final MessageTypeSelectActivity_ViewBinding binding;
    final MessageTypeSelectActivity activity;

    MessageTypeClickListener(MessageTypeSelectActivity_ViewBinding binding, MessageTypeSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
