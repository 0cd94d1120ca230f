package com.syrorix.xilin.activity;

import android.view.View;

class ServiceOrderHelpClickListener implements View.OnClickListener {
    final ServiceOrderDetailActivity activity;

    ServiceOrderHelpClickListener(ServiceOrderDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests the service action for the order shown. It passes the {id} path template, the
     * intent's "id" as text (0 when absent), the fourth service-status step and index 3.
     */
    public void onClick(View v) {
        activity.requestOrderAction(v.getContext(), "/xilin/orderMutualHelp/{id}/service/",
                activity.getIntent().getIntExtra("id", 0) + "", activity.serviceStatusSteps.get(3), 3);

    }
}
