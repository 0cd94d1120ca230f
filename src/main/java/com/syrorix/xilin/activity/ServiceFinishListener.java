/*
 * Click listener that closes its MyServiceActivity by calling finish() whenever any view it is set
 * on is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ServiceFinishListener implements View.OnClickListener {
    final MyServiceActivity activity;

    ServiceFinishListener(MyServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
