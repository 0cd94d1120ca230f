/*
 * Back-button handler that closes the service detail screen by finishing its activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ServiceDetailBackListener implements View.OnClickListener {
    final ServiceDetailActivity activity;

    ServiceDetailBackListener(ServiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
