/*
 * A click handler tied to a BuildingNoManagementAdapter whose onClick body is empty, so a click
 * has no effect.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class BuildingNoClickListener implements View.OnClickListener {
    final BuildingNoManagementAdapter adapter;

    BuildingNoClickListener(BuildingNoManagementAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {

    }
}
