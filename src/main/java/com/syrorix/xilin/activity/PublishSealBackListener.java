/*
 * Finishes PublishSealApplyActivity on click, returning to whatever screen lies beneath it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PublishSealBackListener implements View.OnClickListener {
    final PublishSealApplyActivity activity;

    PublishSealBackListener(PublishSealApplyActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
