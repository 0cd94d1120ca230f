/*
 * Debounced click action created by the view binding. Each accepted click, with its view, goes to
 * FabuXiaoxiActivity.onClick, and DebouncingOnClickListener drops rapid repeat taps.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabuXiaoxiClickAction extends DebouncingOnClickListener {
    final FabuXiaoxiActivity_ViewBinding binding;
    final com.syrorix.xilin.activity.FabuXiaoxiActivity activity;

    FabuXiaoxiClickAction(FabuXiaoxiActivity_ViewBinding finder, com.syrorix.xilin.activity.FabuXiaoxiActivity activity) {
        this.binding = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
