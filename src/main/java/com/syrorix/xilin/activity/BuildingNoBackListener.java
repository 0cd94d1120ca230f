/*
 * Closes the held BuildingNoManagementActivity with finish() whenever the view this listener is
 * attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BuildingNoBackListener implements View.OnClickListener {
    BuildingNoManagementActivity activity;
    BuildingNoBackListener(BuildingNoManagementActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
