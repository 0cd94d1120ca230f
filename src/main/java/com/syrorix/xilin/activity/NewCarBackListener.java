/*
 * Back handler that finishes NewCarListActivity directly; the only state it holds is that activity
 * reference.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NewCarBackListener implements View.OnClickListener {
  final NewCarListActivity activity;

  NewCarBackListener(NewCarListActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
