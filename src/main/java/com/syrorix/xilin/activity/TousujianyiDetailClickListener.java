/*
 * Debounced click listener that forwards each accepted click to the detail activity's onClick; the
 * base class filters out rapid repeat clicks before doClick runs.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TousujianyiDetailClickListener extends DebouncingOnClickListener {
    final YeweihuiTousujianyiDetailNewActivity_ViewBinding binding;
    final YeweihuiTousujianyiDetailNewActivity activity;

    TousujianyiDetailClickListener(YeweihuiTousujianyiDetailNewActivity_ViewBinding binding, YeweihuiTousujianyiDetailNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
