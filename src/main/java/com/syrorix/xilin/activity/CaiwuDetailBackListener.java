/*
 * Click listener that closes the held YeweihuiCaiwuDetialActivity by calling finish on it, so a
 * tap on its view leaves that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CaiwuDetailBackListener implements View.OnClickListener {
    final YeweihuiCaiwuDetialActivity activity;

    CaiwuDetailBackListener(YeweihuiCaiwuDetialActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
