/*
 * Closes the pay result activity on click; nothing is passed back to the previous screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PayResultBackListener implements View.OnClickListener {
  final PayResultActivity activity;

  PayResultBackListener(final PayResultActivity payResultActivity) {
    this.activity = payResultActivity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
