/*
 * Reads the tapped row by position from owner.activity.buildingListBean.getList(), so that list
 * must be loaded and the position in range before a tap. The result carries getBuildingNo() as the
 * number, unlike the management picker, which sends getName().
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

/**
 * A building picked in BuildingNoSelectActivity: its id and number go back to the caller
 * (NewCourtConfirmActivity, request 4) and the picker closes.
 */
class BuildingNoSelectItemListener implements ItemClickListener {
    final BuildingNoSelectResponseHandler owner;

    BuildingNoSelectItemListener(BuildingNoSelectResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("buildingNoId", owner.activity.buildingListBean.getList().get(position).getId());
        intent.putExtra("buildingNo", owner.activity.buildingListBean.getList().get(position).getBuildingNo());
        owner.activity.setResult(Activity.RESULT_OK, intent);
        owner.activity.finish();
    }
}
