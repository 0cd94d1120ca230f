/*
 * Sends debounced clicks on views bound for CompleteInfoActivity to that activity's onClick
 * handler.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteInfoBindingListener extends DebouncingOnClickListener {
    final CompleteInfoActivity_ViewBinding binding;
    final CompleteInfoActivity activity;

    CompleteInfoBindingListener(CompleteInfoActivity_ViewBinding binding, CompleteInfoActivity completeInfoActivity) {
        this.binding = binding;
        this.activity = completeInfoActivity;
    }

    @Override
    public void doClick(View view) {
        // Clicks that come in rapid succession are dropped by the debouncing base class before
        // doClick is reached.
        activity.onClick(view);
    }
}
