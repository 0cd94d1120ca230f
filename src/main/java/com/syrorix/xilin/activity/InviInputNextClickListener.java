/*
 * Click listener for the next button that opens PositionActivity and finishes the current screen,
 * so back does not return to it.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class InviInputNextClickListener implements View.OnClickListener {
    final InviInputActivity activity;

    InviInputNextClickListener(InviInputActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PositionActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
