/*
 * Opens the date picker dialog fragment of PublishSealApplyActivity under the tag "all" on each
 * click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class SealApplyFilterListener implements View.OnClickListener {
    final PublishSealApplyActivity activity;

    SealApplyFilterListener(PublishSealApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.datePicker.show(activity.getSupportFragmentManager(), "all");
    }
}
