/*
 * Debounced click listener that forwards each accepted click to
 * YeweihuiTousujianyiDetailNewActivity.onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TousujianyiDetailClickListener2 extends DebouncingOnClickListener {
    private final YeweihuiTousujianyiDetailNewActivity_ViewBinding binding;
    private final YeweihuiTousujianyiDetailNewActivity activity;

    TousujianyiDetailClickListener2(YeweihuiTousujianyiDetailNewActivity_ViewBinding binding, YeweihuiTousujianyiDetailNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick and drops further clicks until its
     * reset post runs, so a quick double tap reaches onClick once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
