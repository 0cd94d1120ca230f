/*
 * Butter Knife debounced click listener for FabuYeweihuiHuiyijiluActivity; it keeps the generated
 * binding and the activity, and passes accepted clicks on.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FabuYeweihuiHuiyijiluClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final FabuYeweihuiHuiyijiluActivity_ViewBinding binding;
    final FabuYeweihuiHuiyijiluActivity activity;

    FabuYeweihuiHuiyijiluClickListener2(FabuYeweihuiHuiyijiluActivity_ViewBinding fabuYeweihuiHuiyijiluActivity_ViewBinding, FabuYeweihuiHuiyijiluActivity fabuYeweihuiHuiyijiluActivity) {
        super();
        this.binding = fabuYeweihuiHuiyijiluActivity_ViewBinding;
        this.activity = fabuYeweihuiHuiyijiluActivity;
    }

    @Override
    public void doClick(View view) {
        // All routing by view happens in the activity's onClick, which receives the clicked view
        // unchanged.
        this.activity.onClick(view);
    }
}
