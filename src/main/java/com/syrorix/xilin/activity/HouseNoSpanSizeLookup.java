/*
 * Tells the grid how many columns each house-number entry of the activity's building occupies.
 */
package com.syrorix.xilin.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syrorix.xilin.bean.BuildingInfo;

class HouseNoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final HouseNoManagementActivity activity;

    HouseNoSpanSizeLookup(HouseNoManagementActivity houseNoManagementActivity) {
        this.activity = houseNoManagementActivity;
    }

    @Override
    public int getSpanSize(int position) {
        // A positive id takes one span, and an id of zero or below takes four. For example, an id
        // of 0 fills a whole row when the grid has four spans. The position must be within the
        // getHouseNos() list.
        return this.activity.buildingInfo.getHouseNos().get(position).getId() > 0 ? 1 : 4;
    }
}
