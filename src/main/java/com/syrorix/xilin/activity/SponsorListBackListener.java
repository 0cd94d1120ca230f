/*
 * Finishes the sponsor list activity when the attached view is clicked, returning to the screen
 * beneath it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SponsorListBackListener implements View.OnClickListener {
    final SponsorListActivity activity;

    SponsorListBackListener(SponsorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
