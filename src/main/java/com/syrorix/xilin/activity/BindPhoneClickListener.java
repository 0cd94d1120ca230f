/*
 * Debounced click handler whose doClick calls BindPhoneActivity.onClick with no arguments, so the
 * activity learns of the tap but not which view was tapped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class BindPhoneClickListener extends butterknife.internal.DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;
  final BindPhoneActivity activity;

  BindPhoneClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
