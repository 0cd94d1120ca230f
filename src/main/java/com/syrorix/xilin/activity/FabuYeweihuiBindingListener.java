/*
 * Passes debounced clicks from views bound for FabuYeweihuiHuiyijiluActivity on to that activity's
 * onClick method.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabuYeweihuiBindingListener extends DebouncingOnClickListener {
    final FabuYeweihuiHuiyijiluActivity_ViewBinding binding;
    final FabuYeweihuiHuiyijiluActivity activity;

    FabuYeweihuiBindingListener(FabuYeweihuiHuiyijiluActivity_ViewBinding binding, FabuYeweihuiHuiyijiluActivity fabuYeweihuiHuiyijiluActivity) {

        this.binding = binding;
        this.activity = fabuYeweihuiHuiyijiluActivity;
    }

    @Override
    public void doClick(View view) {
        // Repeated quick clicks are filtered out by the debouncing base class before this call.
        activity.onClick(view);
    }
}
