/*
 * Holds a TousuProcessActivity, and its onClick is empty, so a tap on a view using it does
 * nothing.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TousuProcessClickListener implements View.OnClickListener {
  final TousuProcessActivity activity;

  TousuProcessClickListener(TousuProcessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
  }
}
