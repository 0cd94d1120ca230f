/*
 * Closes the activity it was built with when its view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ProcessCloseClickListener implements View.OnClickListener{
    final TousuProcessActivity activity;

    ProcessCloseClickListener(TousuProcessActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // finish only ends that activity; no result is set.
        activity.finish();
    }
}
