/*
 * Click listener that closes the shared-message activity it was given by calling finish, whatever
 * view was clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class OthersSharedMessageFinishListener implements View.OnClickListener {
    final OthersSharedMessageActivity activity;

    OthersSharedMessageFinishListener(OthersSharedMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
