/*
 * Click handler that finishes the IdentitySelectActivity it was constructed with, whichever view
 * was tapped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class IdentitySelectFinishListener implements View.OnClickListener{

    final IdentitySelectActivity activity;

    IdentitySelectFinishListener(IdentitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
