package com.syrorix.xilin.activity;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid span rule for the building list; every index must be valid in the community's items.
 */
class BuildingNoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final com.syrorix.xilin.activity.BuildingNoManagementActivity activity;

    BuildingNoSpanSizeLookup(com.syrorix.xilin.activity.BuildingNoManagementActivity activity) {
        this.activity = activity;
    }

    // items with a positive id take one span, the others (head and tail rows) take four
    @Override
    public int getSpanSize(int i) {
        // The cast fails if an item is not a BuildingItem.
        return activity.community.getList().get(i).getId() > 0 ? 1 : 4;
    }
}
