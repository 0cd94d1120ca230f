/*
 * Closes the NewConfirmActivity it was built with whenever the view it is attached to is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NewConfirmFinishListener implements View.OnClickListener {
  final NewConfirmActivity activity;

  NewConfirmFinishListener(final NewConfirmActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.finish();
  }
}
