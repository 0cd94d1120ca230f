/*
 * Closes the held DynamicQRcodeActivity with finish() whenever the view this listener is attached
 * to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class DynamicQRBackListener implements View.OnClickListener {
    DynamicQRcodeActivity activity;
    DynamicQRBackListener(DynamicQRcodeActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
