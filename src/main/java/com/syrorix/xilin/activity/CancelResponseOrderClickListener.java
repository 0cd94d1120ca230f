/*
 * Click handler that cancels the order shown on the owning order-detail screen by calling that
 * screen's postAction method.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CancelResponseOrderClickListener implements View.OnClickListener {
    final MyResponseOrderDetailActivity activity;

    CancelResponseOrderClickListener(MyResponseOrderDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View paramView)
    {

        // The order id is turned into text by concatenating it with an empty string, and it is
        // passed apart from the path template.
        activity.postAction(paramView.getContext(), "/xilin/responseSeekHelp/{id}/cancel/",""+activity.order.getData().getId());
    }
}
