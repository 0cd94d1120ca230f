/*
 * Sends the refuse-cancel action for the current order shown in MyResponseOrderDetailActivity,
 * passing the endpoint template and the order's id as a string.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RefuseCancelClickListener implements View.OnClickListener {
    final MyResponseOrderDetailActivity activity;

    RefuseCancelClickListener(MyResponseOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.postAction(v.getContext(), "/xilin/responseSeekHelp/{id}/refuseCancel/", activity.order.getData().getId() + "");
    }
}
