/*
 * Closes the held YeWeiHuiActivity with finish() whenever the view this listener is attached to is
 * clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeWeiHuiBackListener implements View.OnClickListener {
    YeWeiHuiActivity activity;
    YeWeiHuiBackListener(YeWeiHuiActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
