/*
 * Click listener that closes the screen by finishing WuyeActivity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class WuyeCloseListener implements View.OnClickListener {
  final WuyeActivity activity;

  WuyeCloseListener(WuyeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
