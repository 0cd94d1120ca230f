/*
 * Butter Knife debounced click adapter that passes each accepted click's view to
 * YeweihuiNotificationDetailActivity.onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NotificationDetailClickListener extends butterknife.internal.DebouncingOnClickListener {
    final YeweihuiNotificationDetailActivity_ViewBinding binding;
    final YeweihuiNotificationDetailActivity activity;

    NotificationDetailClickListener(YeweihuiNotificationDetailActivity_ViewBinding binding, YeweihuiNotificationDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
