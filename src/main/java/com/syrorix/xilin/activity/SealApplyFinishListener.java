/*
 * Click listener that closes the seal application screen by finishing the activity it holds.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SealApplyFinishListener implements View.OnClickListener {
    final SealApplyActivity activity;

    SealApplyFinishListener(SealApplyActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
