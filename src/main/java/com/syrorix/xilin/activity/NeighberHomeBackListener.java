/*
 * Click listener that finishes the NeighberHomeActivity it was built with, whichever view it is
 * attached to.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NeighberHomeBackListener implements View.OnClickListener {
    final NeighberHomeActivity activity;

    NeighberHomeBackListener(NeighberHomeActivity neighberHomeActivity) {
        this.activity = neighberHomeActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
