/*
 * Finishes the police question list activity on any click of the attached view, returning no
 * result.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MyPoliceQuestionBackListener implements View.OnClickListener {
  final MyPoliceQuestionListActivity activity;

  MyPoliceQuestionBackListener(final MyPoliceQuestionListActivity myPoliceQuestionListActivity) {
    this.activity = myPoliceQuestionListActivity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
