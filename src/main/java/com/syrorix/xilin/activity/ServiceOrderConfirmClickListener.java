/*
 * Sends the confirm action for the current service order. requestOrderAction receives the confirm
 * path template and the order id from the intent as a string, 0 if it is missing. It also receives
 * the fourth entry of vendeeStatusSteps and step 3.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ServiceOrderConfirmClickListener implements View.OnClickListener {
    final ServiceOrderDetailActivity activity;

    ServiceOrderConfirmClickListener(ServiceOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestOrderAction(v.getContext(), "/xilin/orderMutualHelp/{id}/confirm/", "" + activity.getIntent().getIntExtra("id", 0), activity.vendeeStatusSteps.get(3), 3);
    }
}
