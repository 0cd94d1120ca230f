/*
 * Closes the TipsShowActivity it was given whenever the view it is attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TipsShowFinishListener implements View.OnClickListener {
    final TipsShowActivity activity;

    TipsShowFinishListener(TipsShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
