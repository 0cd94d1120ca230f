/*
 * Click handler that closes the car list screen by calling finish on the stored activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CarListCloseListener implements View.OnClickListener {
    final CarListActivity activity;

    CarListCloseListener(CarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) { activity.finish(); }
}
