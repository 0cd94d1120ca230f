/*
 * Finishes the visitor position selection activity when the attached view is clicked, returning to
 * the screen beneath it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class VisitorsPositionSelectBackListener implements View.OnClickListener {
    final VisitorsPositionSelectActivity activity;

    VisitorsPositionSelectBackListener(VisitorsPositionSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
