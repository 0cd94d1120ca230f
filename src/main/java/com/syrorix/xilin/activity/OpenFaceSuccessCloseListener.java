package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Closes OpenFaceRecgnizeSuccessfullyActivity with finish() when the view this listener is set on
 * is clicked.
 */
class OpenFaceSuccessCloseListener implements View.OnClickListener {
  final OpenFaceRecgnizeSuccessfullyActivity activity;

  OpenFaceSuccessCloseListener(OpenFaceRecgnizeSuccessfullyActivity activity1) {
    activity = activity1;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
