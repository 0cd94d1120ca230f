/*
 * Click listener that asks the activity to post a cancel action for the displayed response order,
 * passing the path template and the order's id as a string.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ResponseCancelClickListener implements View.OnClickListener {
    final MyResponseOrderDetailActivity activity;

    ResponseCancelClickListener(MyResponseOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MyResponseOrderDetailActivity myResponseOrderDetailActivity = this.activity;
        myResponseOrderDetailActivity.postAction(view.getContext(), "/xilin/responseSeekHelp/{id}/cancel/", "" + this.activity.order.getData().getId());
    }
}
