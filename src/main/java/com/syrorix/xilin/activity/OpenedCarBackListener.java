/*
 * Closes the opened car list activity when the attached view is clicked, setting no result.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class OpenedCarBackListener implements View.OnClickListener {
  final OpenedCarListActivity activity;

  OpenedCarBackListener(final OpenedCarListActivity openedCarListActivity) {
    this.activity = openedCarListActivity;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
