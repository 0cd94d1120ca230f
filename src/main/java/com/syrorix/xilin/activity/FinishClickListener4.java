/*
 * Closes the NewCourtConfirmActivity it was built with when the view it is attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FinishClickListener4 implements View.OnClickListener {
    final NewCourtConfirmActivity activity;

    FinishClickListener4(NewCourtConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
