/*
 * Item-tap handler for the building list whose data sits on BuildingNoListCallback's activity. A
 * tap asks, in a dialog naming the building, whether to delete it. The confirm button hands the
 * position to BuildingDeleteConfirmListener and the cancel button goes to DialogDismissListener6,
 * so this listener itself deletes nothing.
 */
package com.syrorix.xilin.activity;

import android.graphics.Color;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.listener.ItemClickListener;

class BuildingDeletePromptListener implements ItemClickListener {
    final BuildingNoListCallback owner;

    BuildingDeletePromptListener(BuildingNoListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        // position must be a valid index into buildingList.getBuildings(), or this throws before
        // any dialog is shown.
        MaterialDialog.Builder resetDialog = new MaterialDialog.Builder(owner.activity);
        resetDialog.content("确定要删除:"+ owner.activity.community.getBuildings()
                .get(position).getName()+"？");
        resetDialog.contentColor(Color.BLACK);
        resetDialog.positiveText("确定");
        resetDialog.negativeText("取消");
        // The same position goes to BuildingDeleteConfirmListener, matching the building named in
        // the prompt.
        resetDialog.onPositive(new BuildingDeleteConfirmListener(this, position));
        resetDialog.onNegative(new DialogDismissListener6(this));
        resetDialog.show();
    }
}
