/*
 * Click handler that finishes the AddHomePersonSecondStepActivity it was built with; it keeps no
 * other state.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AddHomePersonStepCloseListener implements View.OnClickListener {
    final AddHomePersonSecondStepActivity activity;

    AddHomePersonStepCloseListener(AddHomePersonSecondStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
