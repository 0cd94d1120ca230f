/*
 * Makes FabuFuwuActivity's title bar a transparent overlay. Center text, right text and both icons
 * are tinted white (rgb 255, 255, 255), and the background and separator alphas are set to 0.
 */
package com.syrorix.xilin.activity;

import android.graphics.Color;

class FabuFuwuTitleColorRunnable implements Runnable {
  final FabuFuwuActivity activity;

  FabuFuwuTitleColorRunnable(FabuFuwuActivity activity1) {
    activity = activity1;
  }

  @Override
  public void run() {
    activity.title.setCenterTextColor(Color.rgb(255, 255, 255));
    activity.title.setRightTextColor(Color.rgb(255, 255, 255));
    activity.title.leftImage.setColorFilter(Color.rgb(255, 255, 255));
    activity.title.rightImage.setColorFilter(Color.rgb(255, 255, 255));
    activity.title.setBackgroundAlpha(0f);
    activity.title.setSepAlpha(0f);
  }
}
