/*
 * Closes the ReportCommunityActivity screen when its view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ReportCommunityClickListener implements View.OnClickListener {
    final ReportCommunityActivity activity;

    ReportCommunityClickListener(ReportCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
