/*
 * Starts ServiceDetailActivity for the service an order belongs to, passing the service id taken
 * from the detail activity's loaded orderInfo.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the service an order was booked for when its row in the order header is tapped.
 */
class ExtraContainerClickListener implements View.OnClickListener {
    final ServiceOrderDetailCallback owner;

    ExtraContainerClickListener(ServiceOrderDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, ServiceDetailActivity.class);
        // orderInfo must already hold loaded data with a service, because the id is read at tap
        // time without a null check.
        intent.putExtra("id", owner.activity.orderInfo.getData().getService().getId());
        owner.activity.startActivity(intent);
    }
}
