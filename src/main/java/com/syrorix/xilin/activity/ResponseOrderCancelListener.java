/*
 * Posts the accept-cancel action for the displayed order.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ResponseOrderCancelListener implements View.OnClickListener {
    final MyResponseOrderDetailActivity activity;

    ResponseOrderCancelListener(MyResponseOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The path keeps its {id} placeholder, and the order id is passed separately, turned into
        // a String by the empty-string concatenation.
        activity.postAction(view.getContext(), "/xilin/responseSeekHelp/{id}/acceptCancel/", activity.order.getData().getId() + "");
    }
}
