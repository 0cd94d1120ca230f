/*
 * Click listener that finishes GroupSettingsActivity, returning the user to the previous screen on
 * the back stack.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class GroupSettingsCloseListener implements View.OnClickListener {
    final GroupSettingsActivity activity;

    GroupSettingsCloseListener(GroupSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
