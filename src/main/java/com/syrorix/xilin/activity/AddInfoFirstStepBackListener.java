/*
 * Click listener that closes the held AddInformationFirstStepActivity by calling finish on it, so
 * a tap on the view it is set on leaves that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AddInfoFirstStepBackListener implements View.OnClickListener {
    final AddInformationFirstStepActivity activity;

    AddInfoFirstStepBackListener(AddInformationFirstStepActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
