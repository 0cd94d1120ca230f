/*
 * Footer click handler that passes the clicked view and the position stored at construction to the
 * management adapter's footerListener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class BuildingNoManageFooterClickListener implements View.OnClickListener {
    final BuildingNoManagementAdapter adapter;
    final int position;

    BuildingNoManageFooterClickListener(BuildingNoManagementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.footerListener.onItemClick(v, this.position);
    }
}
