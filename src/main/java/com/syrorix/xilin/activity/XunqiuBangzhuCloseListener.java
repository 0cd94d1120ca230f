/*
 * Click listener that leaves the screen by calling finish on XunqiuBangzhuActivity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class XunqiuBangzhuCloseListener implements View.OnClickListener {
  final XunqiuBangzhuActivity activity;

  XunqiuBangzhuCloseListener(XunqiuBangzhuActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
