/*
 * A click listener on SealApplyActivity that opens PublishSealApplyActivity on top of it.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class PublishSealApplyClickListener implements View.OnClickListener {
    final SealApplyActivity activity;

    PublishSealApplyClickListener(SealApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, PublishSealApplyActivity.class);
        // Started without a request code, so no result comes back to SealApplyActivity.
        activity.startActivity(intent);
    }
}
