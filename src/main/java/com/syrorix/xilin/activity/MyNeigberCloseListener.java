/*
 * Closes MyNeigberListActivity by calling finish() on it, whichever view was clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MyNeigberCloseListener implements View.OnClickListener {
    final MyNeigberListActivity activity;

    MyNeigberCloseListener(MyNeigberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
