/*
 * Click handler that finishes the XiaoxiActivity passed in, closing that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class XiaoxiCloseListener implements View.OnClickListener {
    final XiaoxiActivity activity;

    XiaoxiCloseListener(XiaoxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
