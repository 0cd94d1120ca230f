/*
 * Requests a chargeback on the order shown in the activity, using the intent's id extra as a
 * string (0 if absent), the third vendee status step and action code 2.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ServiceOrderDetailChargebackListener implements View.OnClickListener {
	final ServiceOrderDetailActivity activity;

	ServiceOrderDetailChargebackListener(ServiceOrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.requestOrderAction(view.getContext(), "/xilin/orderMutualHelp/{id}/chargeback/", activity.getIntent().getIntExtra("id", 0) + "", activity.vendeeStatusSteps.get(2), 2);
	}
}
