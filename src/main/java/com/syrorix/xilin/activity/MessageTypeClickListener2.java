/*
 * Click listener that forwards each click passed by ButterKnife's debouncing to
 * MessageTypeSelectActivity.onClick, so rapid repeat taps are dropped before they reach it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MessageTypeClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final MessageTypeSelectActivity_ViewBinding binding;
    final MessageTypeSelectActivity activity;
    MessageTypeClickListener2(MessageTypeSelectActivity_ViewBinding binding, MessageTypeSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
