/*
 * Butter Knife debounced click adapter that passes each accepted click's view unchanged to
 * FabuYeweihuiHuiyijiluActivity.onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FabuHuiyijiluClickListener extends butterknife.internal.DebouncingOnClickListener {
    final FabuYeweihuiHuiyijiluActivity_ViewBinding binding;
    final FabuYeweihuiHuiyijiluActivity activity;

    FabuHuiyijiluClickListener(FabuYeweihuiHuiyijiluActivity_ViewBinding binding, FabuYeweihuiHuiyijiluActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
