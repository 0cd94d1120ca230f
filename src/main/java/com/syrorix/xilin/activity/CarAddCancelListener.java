/*
 * Handles the cancel button of the car-add screen: it reports RESULT_CANCELED to the caller and
 * closes the activity.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.view.View;

class CarAddCancelListener implements View.OnClickListener {
    final CarAddActivity activity;

    CarAddCancelListener(CarAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
