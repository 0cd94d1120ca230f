/*
 * Forwards clicks from the private-setting binding to PrivateSettingActivity.onViewClicked, while
 * ButterKnife's debouncing base class drops clicks that arrive too close together.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivateSettingClickListener extends DebouncingOnClickListener {
  final PrivateSettingActivity_ViewBinding binding;
  final PrivateSettingActivity target;

  PrivateSettingClickListener(PrivateSettingActivity_ViewBinding binding, PrivateSettingActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
  
}
