/*
 * Click listener that asks AddInformationSecondStepActivity to run its contacts permission check
 * whenever the view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SecondStepClickListener implements View.OnClickListener {

    final AddInformationSecondStepActivity activity;

    SecondStepClickListener(AddInformationSecondStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkContactsPermission();
    }
}
