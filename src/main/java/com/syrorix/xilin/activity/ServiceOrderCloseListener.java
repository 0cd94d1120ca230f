/*
 * Click listener that closes ServiceOrderDetailActivity by calling finish() on any tap of its
 * view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ServiceOrderCloseListener implements View.OnClickListener {

    final ServiceOrderDetailActivity activity;

    ServiceOrderCloseListener(ServiceOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
