/*
 * Opens ServiceDetailActivity for the tapped entry in the list loaded by
 * EnjoyServiceResponseHandler, passing that entry's id as "id".
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class ServiceItemClickListener implements ItemClickListener {
    final EnjoyServiceResponseHandler outer;

    ServiceItemClickListener(EnjoyServiceResponseHandler enjoyServiceResponseHandler) {
        this.outer = enjoyServiceResponseHandler;
    }

    @Override
    public void onItemClick(View view, int i) {
        Intent intent = new Intent(this.outer.activity, ServiceDetailActivity.class);
        // The position indexes getMutualHelps() of the activity's current orderList, so it must
        // match the rows the adapter shows.
        intent.putExtra("id", this.outer.activity.orderList.getMutualHelps().get(i).getId());
        this.outer.activity.startActivity(intent);
    }
}
