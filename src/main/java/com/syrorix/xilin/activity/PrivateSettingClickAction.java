/*
 * Passes a debounced click, with the clicked view, to the private setting activity's
 * onViewClicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateSettingClickAction extends DebouncingOnClickListener {
  final PrivateSettingActivity_ViewBinding binding;

  final PrivateSettingActivity activity;

  PrivateSettingClickAction(PrivateSettingActivity_ViewBinding binding,
      PrivateSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class calls doClick only for the clicks its debounce lets through.
    this.activity.onViewClicked(view);
  }
}
