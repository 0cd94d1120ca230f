/*
 * Click handler that finishes MyResponseOrderDetailActivity when its bound view is tapped, with no
 * checks first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ResponseOrderDetailCloseListener implements View.OnClickListener {
    final MyResponseOrderDetailActivity activity;

    ResponseOrderDetailCloseListener(MyResponseOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
