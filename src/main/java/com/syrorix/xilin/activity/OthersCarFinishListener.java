/*
 * Closes the other-cars list screen when the bound view is clicked, by calling finish on the
 * activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class OthersCarFinishListener implements View.OnClickListener {
    final OthersCarListActivity activity;

    OthersCarFinishListener(OthersCarListActivity othersCarListActivity) {
        this.activity = othersCarListActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
