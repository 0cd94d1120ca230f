/*
 * Finishes SealApplyDetailActivity when the attached view is clicked, closing that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SealApplyDetailBackListener implements View.OnClickListener {
    final SealApplyDetailActivity activity;

    SealApplyDetailBackListener(SealApplyDetailActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
