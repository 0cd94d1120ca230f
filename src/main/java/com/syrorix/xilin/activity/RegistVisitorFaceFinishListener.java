/*
 * Closing control for RegistVisitorFaceSucessfullyActivity: a click finishes the activity without
 * setting any result.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RegistVisitorFaceFinishListener implements View.OnClickListener {
    final RegistVisitorFaceSucessfullyActivity activity;

    RegistVisitorFaceFinishListener(RegistVisitorFaceSucessfullyActivity registVisitorFaceSucessfullyActivity) {
        this.activity = registVisitorFaceSucessfullyActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
