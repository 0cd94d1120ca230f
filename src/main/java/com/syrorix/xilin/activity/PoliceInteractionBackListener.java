/*
 * Back button handler that finishes the police and people interaction screen on click, returning
 * to the screen that launched it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PoliceInteractionBackListener implements View.OnClickListener {
    final PoliceAndPeopleInteractionActivity activity;

    PoliceInteractionBackListener(PoliceAndPeopleInteractionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
