/*
 * Click listener that closes the tips-input screen by finishing TipsInputActivity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TipsInputCloseListener implements View.OnClickListener {
  final TipsInputActivity activity;

  TipsInputCloseListener(TipsInputActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
