/*
 * Per-row click listener for BuildingNoManagementAdapter. One is built for each bound position,
 * and it reports taps to the adapter's itemListener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class BuildingNoManageRowClickListener implements View.OnClickListener {
    final BuildingNoManagementAdapter adapter;
    /**
     * A listener keeps reporting this position even if rows shift afterwards, until the row is
     * rebound with a new listener.
     */
    final int position;

    BuildingNoManageRowClickListener(BuildingNoManagementAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Forwards to adapter.itemListener, which must be non-null; the position is fixed at
     * construction.
     */
    public void onClick(View v) {
        adapter.itemListener.onItemClick(v, position);
    }
}
