/*
 * Finishes PoliceAndPeopleInteractionDetailActivity, closing that screen whichever view was
 * clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PoliceDetailCloseListener implements View.OnClickListener {
    final PoliceAndPeopleInteractionDetailActivity activity;

    PoliceDetailCloseListener(PoliceAndPeopleInteractionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
