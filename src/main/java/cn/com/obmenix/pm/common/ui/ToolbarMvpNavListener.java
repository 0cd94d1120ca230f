/*
 * Toolbar navigation handler for MVP activities: it hides the soft keyboard, then runs the
 * activity's back handling, so the up button acts like back.
 */
package cn.com.obmenix.pm.common.ui;

import android.view.View;

import cn.com.obmenix.pm.common.util.ActivityUtils;

class ToolbarMvpNavListener implements View.OnClickListener {
    final ToolbarMvpActivity activity;

    ToolbarMvpNavListener(ToolbarMvpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtils.hideKeyboard(activity);
        activity.onBackPressed();
    }
}
