/*
 * Closes VisitorsManagementActivity when the attached view is clicked, returning to the previous
 * screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final VisitorsManagementActivity activity;

    FinishClickListener(VisitorsManagementActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.finish();
    }
}
