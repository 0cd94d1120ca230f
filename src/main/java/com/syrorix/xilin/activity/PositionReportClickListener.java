/*
 * Click handler on the position screen that opens the community report screen; it starts it
 * plainly, with no extras and no result expected.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class PositionReportClickListener implements View.OnClickListener {

    PositionReportClickListener(PositionActivity activity) {
        this.activity = activity;
    }

    private final PositionActivity activity;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ReportCommunityActivity.class);
        activity.startActivity(intent);
    }
}
