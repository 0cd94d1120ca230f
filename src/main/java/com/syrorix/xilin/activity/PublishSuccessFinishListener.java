/*
 * Finishes the publish-success activity when the attached view is clicked, and does nothing else
 * on that click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PublishSuccessFinishListener implements View.OnClickListener {
    final TousuPublishSuccessfulActivity activity;

    PublishSuccessFinishListener(TousuPublishSuccessfulActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
