/*
 * Calls finish() on the OthersPetsDetailActivity passed to its constructor each time the attached
 * view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class OthersPetsDetailBackListener implements View.OnClickListener {
    final OthersPetsDetailActivity activity;

    OthersPetsDetailBackListener(OthersPetsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
