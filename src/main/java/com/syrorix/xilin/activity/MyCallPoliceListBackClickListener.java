/*
 * Click listener that calls finish() on its MyCallPoliceListActivity on every tap and does nothing
 * else.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MyCallPoliceListBackClickListener implements View.OnClickListener {
    final MyCallPoliceListActivity activity;

    MyCallPoliceListBackClickListener(MyCallPoliceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
