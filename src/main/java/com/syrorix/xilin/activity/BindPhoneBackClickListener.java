/*
 * Back action for BindPhoneActivity that reopens NewLoginActivity unless a positive "flag" extra
 * was passed, and finishes in every case.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class BindPhoneBackClickListener implements View.OnClickListener {
  final BindPhoneActivity activity;

  BindPhoneBackClickListener(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // A missing flag defaults to 0, so no extra opens the login screen, while flag 1 only
    // finishes.
    if (activity.getIntent().getIntExtra("flag", 0) <= 0) {
      Intent intent = new Intent(activity, NewLoginActivity.class);
      activity.startActivity(intent);
    }
    activity.finish();
  }
}
