package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NewCarListReceiver extends BroadcastReceiver {
   final NewCarListActivity activity;

   NewCarListReceiver(NewCarListActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      // Any broadcast delivered here calls carsList.refresh(). The action is not checked.
      this.activity.carsList.refresh();
   }
}
