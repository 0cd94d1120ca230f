/*
 * Asks ServiceOrderDetailActivity to send the refuse-chargeback request for the order id taken
 * from its launch intent.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RefuseChargebackClickListener implements View.OnClickListener {
    final ServiceOrderDetailActivity activity;

    RefuseChargebackClickListener(ServiceOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The id defaults to 0 when the intent lacks it; entry 5 of serviceStatusSteps and the
        // number 5 go with the request.
        activity.requestOrderAction(view.getContext(), "/xilin/orderMutualHelp/{id}/refuseChargeback/", "" + activity.getIntent().getIntExtra("id", 0),
                activity.serviceStatusSteps.get(5), 5);
    }
}
