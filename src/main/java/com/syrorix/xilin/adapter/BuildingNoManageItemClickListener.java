/*
 * Row click handler that passes the clicked view and the position captured at construction to the
 * management adapter's itemListener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class BuildingNoManageItemClickListener implements View.OnClickListener {
    final BuildingNoManagementAdapter adapter;
    final int position;

    BuildingNoManageItemClickListener(BuildingNoManagementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.itemListener.onItemClick(v, this.position);
    }
}
