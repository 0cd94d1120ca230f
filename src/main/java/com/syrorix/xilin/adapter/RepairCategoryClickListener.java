/*
 * Forwards a click to the repair-category adapter's listener with the position fixed at
 * construction; the listener must be non-null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class RepairCategoryClickListener implements View.OnClickListener {
    final RepairCategoryListAdapter adapter;
    final int position;

    RepairCategoryClickListener(RepairCategoryListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
