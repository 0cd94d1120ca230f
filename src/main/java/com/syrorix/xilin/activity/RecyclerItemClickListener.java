/*
 * When a row is tapped, opens a list dialog of menuItems for the activity held by
 * NewCarListRefreshListener. The tapped position goes to VehicleSelectedCallback together with
 * this listener, so the chosen menu item is applied to that row.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.listener.ItemClickListener;

class RecyclerItemClickListener implements ItemClickListener {
    final NewCarListRefreshListener holder;
    RecyclerItemClickListener(NewCarListRefreshListener h) {
        holder=h;
    }
    @Override
    public void onItemClick(View view, int position) {
        MaterialDialog.Builder builder=new MaterialDialog.Builder(holder.activity );
        builder.items(holder.activity.menuItems);
        builder.itemsCallback(new VehicleSelectedCallback(RecyclerItemClickListener.this,position));
        builder.itemsColor(holder.activity.getResources().getColor(R.color.heyiColor));
        builder.show();
    }
}
