/*
 * Debounced click listener: repeated rapid clicks are dropped, and each accepted click is passed
 * with its view to YeweihuiRuzhuActivity.onClick, so one activity method serves every view it is
 * attached to.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiRuzhuClickListener2 extends DebouncingOnClickListener {

    final YeweihuiRuzhuActivity_ViewBinding binding;
    final YeweihuiRuzhuActivity activity;

    YeweihuiRuzhuClickListener2(YeweihuiRuzhuActivity_ViewBinding binding, YeweihuiRuzhuActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
