/*
 * Title-bar back handler that only closes the vehicle check screen; it submits nothing.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CarListCheckBackListener implements View.OnClickListener {
  final CarListCheckActivity activity;

  CarListCheckBackListener(CarListCheckActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
