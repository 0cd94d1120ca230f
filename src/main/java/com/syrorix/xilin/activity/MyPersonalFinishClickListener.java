/*
 * Click listener that closes the personal activity it was built with by calling finish.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MyPersonalFinishClickListener implements View.OnClickListener {
    final MyPersonalActivity activity;

    MyPersonalFinishClickListener(MyPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
