/*
 * Butter Knife's debouncing base drops rapid repeat clicks and hands the rest to doClick, which
 * passes the view to FabuYeweihuiHuiyijiluActivity's onClick(View).
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabuHuiyijiluClickAction extends DebouncingOnClickListener {
    final FabuYeweihuiHuiyijiluActivity_ViewBinding binding;
    final FabuYeweihuiHuiyijiluActivity activity;

    FabuHuiyijiluClickAction(FabuYeweihuiHuiyijiluActivity_ViewBinding binding, FabuYeweihuiHuiyijiluActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
