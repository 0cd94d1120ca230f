/*
 * Any received intent makes CarListActivity's carsList call refresh(). The intent's action and
 * extras are not looked at.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CarListReceiver extends BroadcastReceiver {
  final CarListActivity activity;

  CarListReceiver(CarListActivity activity1) {
    super();
    activity = activity1;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    activity.carsList.refresh();
  }
}
