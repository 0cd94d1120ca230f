/*
 * Debounced click listener that calls the activity's no-argument onClick for each accepted click,
 * so the clicked view is not passed on; the view binding passed in is kept alongside the activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NotifyManagerClickListener extends butterknife.internal.DebouncingOnClickListener {
    final YeweihuiTixingGuanliyuanActivity_ViewBinding binding;
    final YeweihuiTixingGuanliyuanActivity activity;
    NotifyManagerClickListener(YeweihuiTixingGuanliyuanActivity_ViewBinding yeweihuiTixingGuanliyuanActivity_viewBinding, YeweihuiTixingGuanliyuanActivity yeweihuiTixingGuanliyuanActivity) {
        this.binding = yeweihuiTixingGuanliyuanActivity_viewBinding;
        this.activity = yeweihuiTixingGuanliyuanActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
