/*
 * Calls finish() on the GroupInformationActivity passed to its constructor each time the attached
 * view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class GroupInfoBackListener implements View.OnClickListener {
    final GroupInformationActivity activity;

    GroupInfoBackListener(GroupInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
