/*
 * Item listener for the house number list built by the house number callback. A tap returns the
 * chosen entry's houseNoId and houseNo as result extras with RESULT_OK, then closes the selection
 * screen.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.BuildingInfo;
import com.syrorix.xilin.listener.ItemClickListener;

class HouseNoItemClickListener implements ItemClickListener {
    final HouseNoListCallback outer;
    HouseNoItemClickListener(HouseNoListCallback outer)
    {
        this.outer=outer;
    }
    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("houseNoId", outer.activity.buildingInfo.getHouseNos().get(position).getHouseNoId());
        intent.putExtra("houseNo", outer.activity.buildingInfo.getHouseNos().get(position).getHouseNo());
        outer.activity.setResult(Activity.RESULT_OK, intent);
        outer.activity.finish();
    }
}
