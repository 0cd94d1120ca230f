package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Click handler that only finishes the reason input screen.
 */
class ReasonInputCloseListener implements View.OnClickListener {
    final ReasonInputActivity activity;
    ReasonInputCloseListener(ReasonInputActivity a){
        activity=a;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
