/*
 * On click, asks the detail activity to post the accept-chargeback action for the order id taken
 * from its launch intent, with status step 4 and index 4.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AcceptChargebackClickListener implements View.OnClickListener {
    final ServiceOrderDetailActivity activity;

    AcceptChargebackClickListener(ServiceOrderDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.requestOrderAction(v.getContext(), "/xilin/orderMutualHelp/{id}/acceptChargeback/", activity.getIntent().getIntExtra("id", 0) + "", activity.serviceStatusSteps.get(4), 4);
    }
}
