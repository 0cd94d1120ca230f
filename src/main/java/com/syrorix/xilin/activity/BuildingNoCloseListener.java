/*
 * Click handler that finishes the BuildingNoSelectActivity passed to its constructor, closing that
 * screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BuildingNoCloseListener implements View.OnClickListener {
    final BuildingNoSelectActivity activity;

    BuildingNoCloseListener(BuildingNoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
