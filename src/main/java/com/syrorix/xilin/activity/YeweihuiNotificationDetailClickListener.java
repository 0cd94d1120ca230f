/*
 * Butter Knife debounced click listener for YeweihuiNotificationDetailActivity; it holds the
 * generated binding and the activity, and drops rapid repeat clicks.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiNotificationDetailClickListener extends butterknife.internal.DebouncingOnClickListener {
    final YeweihuiNotificationDetailActivity_ViewBinding binding;
    final YeweihuiNotificationDetailActivity activity;

    YeweihuiNotificationDetailClickListener(YeweihuiNotificationDetailActivity_ViewBinding yeweihuiNotificationDetailActivity_ViewBinding, YeweihuiNotificationDetailActivity yeweihuiNotificationDetailActivity) {
        super();
        this.binding = yeweihuiNotificationDetailActivity_ViewBinding;
        this.activity = yeweihuiNotificationDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // Each accepted click reaches the activity's onClick with the clicked view, where the
        // per-view handling is done.
        this.activity.onClick(view);
    }
}
