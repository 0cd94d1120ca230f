/*
 * Finishes the RealNameConfirmActivity it holds when the view it is attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RealNameCloseClickListener implements View.OnClickListener {
    RealNameCloseClickListener(RealNameConfirmActivity activity) {
        this.activity = activity;
    }
    final RealNameConfirmActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
