/*
 * Click listener that closes the car list activity by calling finish, regardless of the clicked
 * view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RegistCarListFinishListener implements View.OnClickListener {
    final RegistCarListActivity activity;

    RegistCarListFinishListener(RegistCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
