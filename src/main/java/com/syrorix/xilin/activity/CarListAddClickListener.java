/*
 * Click listener that opens the add-car screen from the car list check activity; it starts the new
 * activity and leaves the current one open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class CarListAddClickListener implements View.OnClickListener {
    final CarListCheckActivity activity;

    CarListAddClickListener(CarListCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddCarsActivity.class);
        activity.startActivity(intent);
    }
}
