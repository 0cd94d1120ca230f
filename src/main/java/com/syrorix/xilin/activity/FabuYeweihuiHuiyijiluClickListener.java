/*
 * Butter Knife click adapter for FabuYeweihuiHuiyijiluActivity. After DebouncingOnClickListener
 * drops rapid repeat taps, each accepted click passes the tapped view to the activity's shared
 * onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabuYeweihuiHuiyijiluClickListener extends DebouncingOnClickListener {
    final FabuYeweihuiHuiyijiluActivity_ViewBinding binding;
    final FabuYeweihuiHuiyijiluActivity activity;

    FabuYeweihuiHuiyijiluClickListener(FabuYeweihuiHuiyijiluActivity_ViewBinding binding, FabuYeweihuiHuiyijiluActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
