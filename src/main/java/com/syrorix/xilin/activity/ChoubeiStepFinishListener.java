/*
 * Finishes the owning activity when the attached view is clicked, and does no other work on that
 * click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ChoubeiStepFinishListener implements View.OnClickListener {
    final YeweihuiChoubeiStepTestActivity activity;

    ChoubeiStepFinishListener(YeweihuiChoubeiStepTestActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
