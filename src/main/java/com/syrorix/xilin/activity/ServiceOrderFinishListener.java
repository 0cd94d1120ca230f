/*
 * Closes the new service order screen with finish() on every click, without setting a result.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ServiceOrderFinishListener implements View.OnClickListener {
    final ServiceOrderNewActivity activity;

    ServiceOrderFinishListener(ServiceOrderNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
