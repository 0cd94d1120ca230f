/*
 * When a row is tapped, opens a list dialog of the activity's menuItems and hands the tapped
 * position to VehicleOptionsListener, so the chosen item applies to that row.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.listener.ItemClickListener;

class NewCarItemClickListener implements ItemClickListener{
    final NewCarListActivity activity;

    NewCarItemClickListener(NewCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.items(activity.menuItems);
        builder.itemsCallback(new VehicleOptionsListener(this,position));
        builder.itemsColor(activity.getResources().getColor(2131099922));
        builder.show();
    }
}
