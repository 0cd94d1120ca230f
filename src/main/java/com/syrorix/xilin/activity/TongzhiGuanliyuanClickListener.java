/*
 * Butter Knife debounced click binding for YeweihuiTongzhiGuanliyuanActivity. Each accepted click
 * calls the activity's no-argument onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TongzhiGuanliyuanClickListener extends DebouncingOnClickListener {
    final YeweihuiTongzhiGuanliyuanActivity target;
    final YeweihuiTongzhiGuanliyuanActivity_ViewBinding binding;

    TongzhiGuanliyuanClickListener(YeweihuiTongzhiGuanliyuanActivity_ViewBinding viewBinding, YeweihuiTongzhiGuanliyuanActivity yeweihuiTongzhiGuanliyuanActivity) {
        this.binding = viewBinding;
        this.target = yeweihuiTongzhiGuanliyuanActivity;
    }

    @Override
    public void doClick(View p) {
        // The clicked view is not passed on, so the activity cannot tell which bound view fired.
        this.target.onClick();
    }
}
