/*
 * Click handler that finishes the RegistVisitorFaceSucessfullyActivity passed in, closing that
 * screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RegistFaceCloseListener implements View.OnClickListener {
    final RegistVisitorFaceSucessfullyActivity activity;

    RegistFaceCloseListener(RegistVisitorFaceSucessfullyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
