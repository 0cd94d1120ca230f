/*
 * Sends the user on after confirming: to completing the profile, to the main screen, or to no new
 * screen, then always closes the confirm screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.bean.User;

class CourtConfirmClickListener2 implements View.OnClickListener {
  final CourtConfirmActivity activity;

  CourtConfirmClickListener2(final CourtConfirmActivity courtConfirmActivity) {
    this.activity = courtConfirmActivity;
  }

  @Override public void onClick(View v) {
    // A name that is empty, or the literal text "null", counts as missing profile data.
    if (TextUtils.isEmpty(User.getInstance().getName()) || TextUtils.equals("null",
        User.getInstance().getName())) {
      Intent intent = new Intent(activity, CompleteInfoActivity.class);
      activity.startActivity(intent);
    } else {
      // A channelFlag of zero or less opens the main screen; with a positive flag no new screen
      // starts.
      if (activity.channelFlag <= 0) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
      }
    }
    activity.finish();
  }
}
