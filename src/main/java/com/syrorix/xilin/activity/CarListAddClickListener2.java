/*
 * Tapping the add control opens AddCarsActivity with no extras and not for a result, so
 * CarListActivity gets no callback when that screen closes.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class CarListAddClickListener2 implements View.OnClickListener {
    final CarListActivity activity;

    CarListAddClickListener2(CarListActivity carListActivity) {
        this.activity = carListActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, AddCarsActivity.class);
        this.activity.startActivity(intent);
    }
}
