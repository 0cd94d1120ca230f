/*
 * Handles taps on the building grid, reading rows by position from
 * host.activity.community.getList(), so the list must be loaded and the position in range. A row
 * with a non-negative id is returned to the caller. A row with id -2 opens a text dialog for a new
 * building number. host and listener hold the same BuildingNoListCallback.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.listener.ItemClickListener;
import android.app.Activity;

class BuildingNoPickItemClickListener implements ItemClickListener {

    final BuildingNoListCallback host;
    final BuildingNoListCallback listener;

    BuildingNoPickItemClickListener(BuildingNoListCallback host) {
        this.host = host;
        this.listener = host;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Non-negative ids are real buildings. The id and name go back as the result (-1 is
        // Activity.RESULT_OK), and the picker closes.
        if (host.activity.community.getList().get(position).getId() >= 0) {
            Intent i = new Intent();
            i.putExtra("buildingNoId", host.activity.community.getList().get(position).getId());
            i.putExtra("buildingNo", host.activity.community.getList().get(position).getName());
            host.activity.setResult(Activity.RESULT_OK, i);
            host.activity.finish();
        } else if (host.activity.community.getList().get(position).getId() == -2) {
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(host.activity);
            dialogBuilder.title("输入楼栋号");
            dialogBuilder.inputType((InputType.TYPE_CLASS_TEXT));
            // Up to 10 characters are accepted. With autoDismiss off, pressing a button does not
            // close the dialog by itself.
            dialogBuilder.inputRange(0, 10);
            dialogBuilder.autoDismiss(false);
            // The typed value is handled by AddBuildingInputCallback, which gets this listener.
            dialogBuilder.input("楼栋号", "", new AddBuildingInputCallback(this));
            dialogBuilder.show();
        }
    }
}
