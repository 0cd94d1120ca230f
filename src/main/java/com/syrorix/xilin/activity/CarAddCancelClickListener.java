/*
 * Closes the car-add screen as a cancel, so the caller sees RESULT_CANCELED in onActivityResult.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.view.View;

class CarAddCancelClickListener implements View.OnClickListener {
    final CarAddActivity activity;

    CarAddCancelClickListener(CarAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The result is set before finish() so it travels with the closing activity.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
