package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SponsorMemberBroadcastReceiver extends BroadcastReceiver {
  final SponsorListActivity activity;

  SponsorMemberBroadcastReceiver(final SponsorListActivity sponsorListActivity) {
    this.activity = sponsorListActivity;
  }

  @Override public void onReceive(Context context, Intent intent) {
    // Only the committee member confirm action calls neighberList.refresh(); all other actions are
    // ignored.
    if ("android.intent.action.ADMIN_YEWEIHUI_MEMBER_CONFIRM".equals(intent.getAction())) {
      activity.neighberList.refresh();
    }
  }
}
