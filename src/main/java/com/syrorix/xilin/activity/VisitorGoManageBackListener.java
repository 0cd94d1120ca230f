/*
 * Turns VisitorGoManageActivity.finish() into a click listener. The activity is fixed at
 * construction, and nothing else is held or changed.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes the visitor management screen when tapped.
 */
class VisitorGoManageBackListener implements View.OnClickListener {
    final VisitorGoManageActivity activity;

    VisitorGoManageBackListener(VisitorGoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
