/*
 * Finishes RealNameConfirmSuccessfullActivity on click, returning to whatever screen lies beneath
 * it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RealNameBackListener implements View.OnClickListener {
    final RealNameConfirmSuccessfullActivity activity;

    RealNameBackListener(RealNameConfirmSuccessfullActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
