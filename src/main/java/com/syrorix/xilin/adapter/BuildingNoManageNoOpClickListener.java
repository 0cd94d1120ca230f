/*
 * Click handler whose onClick does nothing, so a view given it takes clicks without any effect.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class BuildingNoManageNoOpClickListener implements View.OnClickListener {
    final BuildingNoManagementAdapter adapter;

    BuildingNoManageNoOpClickListener(BuildingNoManagementAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
