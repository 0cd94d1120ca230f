/*
 * Click listener that closes the CourtSelectActivity it was built with by calling finish() on it,
 * whichever view was clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CourtCloseClickListener implements View.OnClickListener {
    CourtCloseClickListener(CourtSelectActivity v) {
        this.activity = v;
    }

    final CourtSelectActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
