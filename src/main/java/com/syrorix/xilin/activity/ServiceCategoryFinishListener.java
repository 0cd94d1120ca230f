/*
 * Closes ServiceCategorySelectActivity on any click of the view it is attached to.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ServiceCategoryFinishListener implements View.OnClickListener {

    final ServiceCategorySelectActivity activity;

    ServiceCategoryFinishListener(ServiceCategorySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
