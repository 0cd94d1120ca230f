package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.bean.BuildingListBean;

/**
 * Returns the picked building to the caller and closes the picker.
 */
class BuildingSelectListener implements ItemClickListener {
    final BuildingsSelectCallback activity;

    BuildingSelectListener(BuildingsSelectCallback activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent();
        // Hands back both the building id and its name with RESULT_OK. Each list entry is cast to
        // BuildingListBean.BuildingItem.
        intent.putExtra("buildingNoId", activity.activity.community.getList().get(position).getId());
        intent.putExtra("buildingNo", activity.activity.community.getList().get(position).getName());
        activity.activity.setResult(Activity.RESULT_OK,intent);
        activity.activity.finish();
    }
}
