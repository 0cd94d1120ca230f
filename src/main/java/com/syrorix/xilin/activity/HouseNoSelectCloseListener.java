package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes HouseNoSelectActivity with finish() whenever the view it is attached to is clicked.
 */
class HouseNoSelectCloseListener implements View.OnClickListener {
  final HouseNoSelectActivity activity;

  HouseNoSelectCloseListener(HouseNoSelectActivity activity1) {
    activity = activity1;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
