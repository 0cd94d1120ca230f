/*
 * Closes the visitor information edit screen with finish() on every click, without setting a
 * result.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class VisitorsEditFinishListener implements View.OnClickListener {
    final VisitorsInformationEditActivity activity;

    VisitorsEditFinishListener(VisitorsInformationEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
