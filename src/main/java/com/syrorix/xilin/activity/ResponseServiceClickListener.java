/*
 * Click handler that has the response order detail activity post the "service" action for its
 * current order, using the order id in string form as the value for the {id} placeholder.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ResponseServiceClickListener implements View.OnClickListener {
    final MyResponseOrderDetailActivity activity;

    ResponseServiceClickListener(MyResponseOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.postAction(v.getContext(), "/xilin/responseSeekHelp/{id}/service/", activity.order.getData().getId() + "");
    }
}
