/*
 * Forwards each click that gets through butterknife's debouncing to the detail activity's onClick,
 * so rapid repeated taps arrive there as one; the view binding is held alongside the activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickListener extends DebouncingOnClickListener {

    final YeweihuiHuiyijiluDetailActivity_ViewBinding binding;
    final  YeweihuiHuiyijiluDetailActivity activity;

    BindingClickListener(YeweihuiHuiyijiluDetailActivity_ViewBinding binding, YeweihuiHuiyijiluDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }

}
