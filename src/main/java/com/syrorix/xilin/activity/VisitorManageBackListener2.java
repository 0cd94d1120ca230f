package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes the visitor management screen when tapped.
 */
class VisitorManageBackListener2 implements View.OnClickListener {
    final VisitorGoManageActivity activity;

    VisitorManageBackListener2(VisitorGoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
