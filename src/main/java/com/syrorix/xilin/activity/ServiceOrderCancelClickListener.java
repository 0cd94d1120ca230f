/*
 * Starts the order cancel action through activity.requestOrderAction with the intent's "id" extra
 * as text ("0" when absent), the second entry of vendeeStatusSteps and 1.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ServiceOrderCancelClickListener implements View.OnClickListener {
    final ServiceOrderDetailActivity activity;

    ServiceOrderCancelClickListener(ServiceOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.requestOrderAction(view.getContext(), "/xilin/orderMutualHelp/{id}/cancel/", "" + this.activity.getIntent().getIntExtra("id", 0), this.activity.vendeeStatusSteps.get(1), 1);
    }
}
