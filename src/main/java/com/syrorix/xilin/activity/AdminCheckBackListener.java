/*
 * Calls finish() on the AdminCheckActivity passed to its constructor each time the attached view
 * is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AdminCheckBackListener implements View.OnClickListener {
    final AdminCheckActivity activity;

    AdminCheckBackListener(AdminCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
