/*
 * Forwards clicks on a view bound by YeweihuiNotificationDetailActivity_ViewBinding to the
 * activity's onClick. The ButterKnife debouncing base drops rapid repeat clicks before doClick
 * runs.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CommitNowClickListener extends butterknife.internal.DebouncingOnClickListener {
    CommitNowClickListener(YeweihuiNotificationDetailActivity_ViewBinding binding, YeweihuiNotificationDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    final YeweihuiNotificationDetailActivity_ViewBinding binding;
    final YeweihuiNotificationDetailActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
