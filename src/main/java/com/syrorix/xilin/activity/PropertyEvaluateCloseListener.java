/*
 * Closes the property evaluation screen by finishing its activity, which returns to the screen
 * below it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PropertyEvaluateCloseListener implements View.OnClickListener {
    final PropertyEvaluateActivity activity;

    PropertyEvaluateCloseListener(PropertyEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
