/*
 * Click listener that finishes the given HomeMoreTabActivity, whichever view was clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class HomeMoreTabFinishListener implements View.OnClickListener {
    final HomeMoreTabActivity activity;

    HomeMoreTabFinishListener(HomeMoreTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
