/*
 * Finishes the YeweihuiXinxiActivity it holds on any click, without setting a result first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiXinxiCloseListener implements View.OnClickListener {
    final YeweihuiXinxiActivity activity;

    YeweihuiXinxiCloseListener(YeweihuiXinxiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
