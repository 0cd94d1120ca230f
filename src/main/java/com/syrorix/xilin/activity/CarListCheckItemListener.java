/*
 * Receives item taps from the car list check screen and holds that activity; a tap makes no
 * change.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CarListCheckItemListener implements com.syrorix.xilin.listener.ItemClickListener {
  final CarListCheckActivity activity;

  CarListCheckItemListener(final CarListCheckActivity carListCheckActivity) {
    this.activity = carListCheckActivity;
  }

  @Override public void onItemClick(View view, int position) {

  }
}
