/*
 * ButterKnife debounced binding for FabuYeweihuiHuiyijiluActivity: each click that gets past the
 * debounce is handed, with the clicked view, to the activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabuYeweihuiClickBinding extends DebouncingOnClickListener {
    final FabuYeweihuiHuiyijiluActivity_ViewBinding binding;
    final FabuYeweihuiHuiyijiluActivity activity;

    FabuYeweihuiClickBinding(FabuYeweihuiHuiyijiluActivity_ViewBinding binding, FabuYeweihuiHuiyijiluActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
