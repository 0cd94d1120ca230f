/*
 * Closes the ModifyRemarksActivity it was built with whenever the view it is attached to is
 * clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ModifyRemarksFinishListener implements View.OnClickListener {
  final ModifyRemarksActivity activity;

  ModifyRemarksFinishListener(final ModifyRemarksActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    this.activity.finish();
  }
}
