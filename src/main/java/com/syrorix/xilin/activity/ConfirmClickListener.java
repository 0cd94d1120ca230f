/*
 * Click handler that forwards every tap to NewCourtConfirmActivity.loadIdentity(false), whichever
 * view was tapped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final NewCourtConfirmActivity activity;

    ConfirmClickListener(NewCourtConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadIdentity(false);
    }
}
