/*
 * On a step tap, stores the tapped position as the activity's currentStep and then calls
 * selectStep with that stored value.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class ChoubeiStepItemClickListener implements ItemClickListener {

    final YeweihuiChoubeiStepActivity activity;
    ChoubeiStepItemClickListener(YeweihuiChoubeiStepActivity activity){
        this.activity=activity;
    }
    @Override
    public void onItemClick(View view, int position) {
        activity.currentStep=position;
        activity   .selectStep(activity.currentStep);
    }
}
