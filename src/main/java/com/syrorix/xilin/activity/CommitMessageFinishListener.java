/*
 * Click listener that closes CommitMessageListActivity by calling finish on it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CommitMessageFinishListener implements View.OnClickListener {

    final CommitMessageListActivity activity;

    CommitMessageFinishListener(CommitMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
