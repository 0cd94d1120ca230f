/*
 * Click listener that finishes the CaiwuFabuTypeSelectActivity given at construction, closing that
 * screen on any click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FabuTypeBackListener implements View.OnClickListener {
    final CaiwuFabuTypeSelectActivity activity;

    FabuTypeBackListener(CaiwuFabuTypeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
