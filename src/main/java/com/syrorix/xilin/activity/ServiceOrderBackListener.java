/*
 * Back handler that closes ServiceOrderActivity by calling finish on each click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ServiceOrderBackListener implements View.OnClickListener {
    final ServiceOrderActivity activity;

    ServiceOrderBackListener(ServiceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
