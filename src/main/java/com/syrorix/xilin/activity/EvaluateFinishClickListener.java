/*
 * Closes the PropertyEvaluateNowActivity it was built with when the view it is attached to is
 * clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class EvaluateFinishClickListener implements View.OnClickListener {
    final PropertyEvaluateNowActivity activity;

    EvaluateFinishClickListener(PropertyEvaluateNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
