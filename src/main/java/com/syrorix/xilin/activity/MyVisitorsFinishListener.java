/*
 * Closes the visitors list screen with finish() on every click, without setting a result.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MyVisitorsFinishListener implements View.OnClickListener {
    final MyVisitorsListActivity activity;

    MyVisitorsFinishListener(MyVisitorsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
