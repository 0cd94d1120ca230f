/*
 * Click listener for the real-name confirm activity; it stores the activity, and a click performs
 * no action.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RealNameConfirmClickListener implements View.OnClickListener {
  final RealNameConfirmActivity activity;

  RealNameConfirmClickListener(final RealNameConfirmActivity realNameConfirmActivity) {
    this.activity = realNameConfirmActivity;
  }

  @Override public void onClick(View v) {
  }
}
