/*
 * Click listener that closes TousuProcessNewActivity by calling finish on it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TousuProcessFinishListener implements View.OnClickListener {

    final TousuProcessNewActivity activity;

    TousuProcessFinishListener(TousuProcessNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
