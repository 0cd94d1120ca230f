/*
 * Broadcast receiver that refreshes the owning MyResponseOrderDetailActivity's
 * responseDetailContent for any intent it receives, whatever the intent's action or extras.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MyResponseDetailReceiver extends BroadcastReceiver {
  final MyResponseOrderDetailActivity activity;

  MyResponseDetailReceiver(final MyResponseOrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(final Context context, final Intent intent) {
    this.activity.responseDetailContent.refresh();
  }
}
