/*
 * Returns the tapped building's id and name to the calling activity as its result, then closes
 * this picker.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.listener.ItemClickListener;

class BuildingNoSelectListener implements ItemClickListener {
    final BuildingNoSelectResponseHandler owner;

    BuildingNoSelectListener(BuildingNoSelectResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent();
        // position is used directly as an index into buildingListBean's list, so it must follow
        // that list's order; the cast to BuildingItem is needed to read the id.
        intent.putExtra("buildingNoId", ((BuildingListBean.BuildingItem)
                owner.activity.buildingListBean.getList().get(position)).getId());
        intent.putExtra("buildingNo", owner.activity.buildingListBean.getList().get(position).getName());
        owner.activity.setResult(Activity.RESULT_OK, intent);
        owner.activity.finish();
    }
}
