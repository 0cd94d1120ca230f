/*
 * Click listener that closes the AddCarsActivity passed to its constructor by calling finish() on
 * every click.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AddCarsFinishListener implements View.OnClickListener {
    final AddCarsActivity activity;

    AddCarsFinishListener(AddCarsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
