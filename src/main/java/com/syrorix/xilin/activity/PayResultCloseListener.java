/*
 * Finishes the PayResultActivity it holds when clicked, without setting a result first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PayResultCloseListener implements View.OnClickListener {
    final PayResultActivity activity;

    PayResultCloseListener(PayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
