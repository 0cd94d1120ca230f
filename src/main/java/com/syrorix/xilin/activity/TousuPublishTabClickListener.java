/*
 * Calls shareToWeChat on TousuPublishSuccessfulActivity with the fixed argument 0, whichever view
 * was clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TousuPublishTabClickListener implements View.OnClickListener {
    final TousuPublishSuccessfulActivity activity;

    TousuPublishTabClickListener(TousuPublishSuccessfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareToWeChat(0);
    }
}
