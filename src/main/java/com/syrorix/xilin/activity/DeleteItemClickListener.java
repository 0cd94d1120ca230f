/*
 * On a row tap, asks the user to confirm deleting the house number at that position. The dialog's
 * confirm button goes to BuildingDeleteDialogListener, which is given the position, and its cancel
 * button goes to BuildingDeleteCancelDialogCallback.
 */
package com.syrorix.xilin.activity;

import android.graphics.Color;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.BuildingInfo;
import com.syrorix.xilin.listener.ItemClickListener;

class DeleteItemClickListener implements ItemClickListener {
    final HouseNoResponseHandler owner;
    final HouseNoResponseHandler outer;

    DeleteItemClickListener(HouseNoResponseHandler owner) {
        this.owner = owner;
        this.outer = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(owner.activity);
        // The prompt reads the name at position from buildingInfo's house-number list, so position
        // must index that list.
        builder.content("确定要删除:" + owner.activity.buildingInfo.getHouseNos().get(position).getName() + "？");
        builder.contentColor(Color.BLACK);
        builder.positiveText("确定");
        builder.negativeText("取消");
        // The position is passed in when the callback is created, which fixes which row the
        // confirm action receives.
        builder.onPositive(new BuildingDeleteDialogListener(this, position));
        builder.onNegative(new BuildingDeleteCancelDialogCallback(this));
        builder.show();
    }
}
