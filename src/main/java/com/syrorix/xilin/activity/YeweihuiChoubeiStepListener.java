/*
 * Moves YeweihuiChoubeiStepActivity to the tapped item: the position is saved as currentStep
 * before selectStep is called with it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class YeweihuiChoubeiStepListener implements ItemClickListener {
    final YeweihuiChoubeiStepActivity activity;
    YeweihuiChoubeiStepListener(YeweihuiChoubeiStepActivity a) {
        activity = a;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.currentStep = position;
        activity.selectStep(activity.currentStep);
    }
}
