/*
 * Click listener that closes MyResponseOrderActivity by calling finish on it, whichever view was
 * clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MyResponseOrderBackListener implements View.OnClickListener {
    final MyResponseOrderActivity activity;

    MyResponseOrderBackListener(MyResponseOrderActivity myResponseOrderActivity) {
        activity = myResponseOrderActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
