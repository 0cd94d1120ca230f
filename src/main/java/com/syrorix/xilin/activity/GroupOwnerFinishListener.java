/*
 * Click listener that closes GroupOwnerListActivity by calling finish on it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class GroupOwnerFinishListener implements View.OnClickListener {

    final GroupOwnerListActivity activity;

    GroupOwnerFinishListener(GroupOwnerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
