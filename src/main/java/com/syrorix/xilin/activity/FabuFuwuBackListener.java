/*
 * Back handler that closes FabuFuwuActivity directly; it holds no state besides the activity
 * reference.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FabuFuwuBackListener implements View.OnClickListener {
  final FabuFuwuActivity activity;

  FabuFuwuBackListener(FabuFuwuActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
