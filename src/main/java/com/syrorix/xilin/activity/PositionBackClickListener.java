/*
 * Finishes PositionActivity when the view carrying this listener is clicked, reading the intent's
 * flag extra with a default of 0 first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PositionBackClickListener implements View.OnClickListener {

    final PositionActivity activity;

    PositionBackClickListener(PositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.getIntent().getIntExtra("flag", 0);
        this.activity.finish();
    }
}
