/*
 * Restarts LinliFuwuListFrg's pull-to-refresh when a broadcast reports either a newly published
 * service or a community change; a broadcast with any other action does nothing.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LinliFuwuBroadcastReceiver extends BroadcastReceiver {
  final LinliFuwuListFrg fragment;

  LinliFuwuBroadcastReceiver(LinliFuwuListFrg paramLinliFuwuListFrg) {
    this.fragment = paramLinliFuwuListFrg;
  }

  @Override
  public void onReceive(Context paramContext, Intent paramIntent) {
    if ("android.intent.action.PUBLISHED_FUWU".equals(paramIntent.getAction())) {
      // Both actions lead to the same refresh; the return only skips the second comparison.
      this.fragment.refreshLayout.startRefresh();
      return;
    } 
    if ("android.intent.action.CHANGE_COMMUNITY".equals(paramIntent.getAction()))
      this.fragment.refreshLayout.startRefresh(); 
  }
}
