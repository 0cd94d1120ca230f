/*
 * Starts YeweihuiXinxiActivity from YeweihuiInfomationActivity on each click. The information
 * screen stays in place beneath it.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class YeweihuiInfoClickListener implements View.OnClickListener {
  final YeweihuiInfomationActivity activity;

  YeweihuiInfoClickListener(YeweihuiInfomationActivity activity) {
    this.activity = activity;
  }

  /**
   * Opens YeweihuiXinxiActivity without extras. Nothing from this screen is passed on.
   */
  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, YeweihuiXinxiActivity.class);
    activity.startActivity(intent);
  }
}
