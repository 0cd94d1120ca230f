/*
 * Refuse button handler for a service order: has the activity call the refuse endpoint with the
 * intent's id ("0" if absent), the third status step and action code 2.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ServiceOrderRefuseListener implements View.OnClickListener {

    ServiceOrderRefuseListener(ServiceOrderDetailActivity activity) {
        this.activity = activity;
    }

    private final ServiceOrderDetailActivity activity;

    @Override
    public void onClick(View view) {

        activity.requestOrderAction(view.getContext(), "/xilin/orderMutualHelp/{id}/refuse/", activity.getIntent().getIntExtra("id", 0) + "", activity.serviceStatusSteps.get(2), 2);
    }
}
