/*
 * Click listener that closes the new court confirmation screen by finishing the activity passed to
 * its constructor.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NewCourtConfirmFinishListener implements View.OnClickListener {
    final NewCourtConfirmActivity activity;

    NewCourtConfirmFinishListener(NewCourtConfirmActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
