/*
 * Finishes the AddInformationSecondStepActivity it was built with on any click, without setting a
 * result first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AddInfoFinishListener implements View.OnClickListener {
    final AddInformationSecondStepActivity activity;

    AddInfoFinishListener(AddInformationSecondStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
