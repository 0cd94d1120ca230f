/*
 * Finishes WuyeInformationReportActivity when the view this listener is set on is clicked; nothing
 * else is done.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ReportCloseClickListener implements View.OnClickListener {

   final WuyeInformationReportActivity activity;

    ReportCloseClickListener(WuyeInformationReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
