/*
 * Click listener that finishes ReconfirmToBeOwnerActivity on any click, closing that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ReconfirmBackListener implements View.OnClickListener {
    final ReconfirmToBeOwnerActivity activity;

    ReconfirmBackListener(ReconfirmToBeOwnerActivity reconfirmToBeOwnerActivity) {
        activity = reconfirmToBeOwnerActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
