package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that forwards the clicked view to the settings activity's onClick.
 */
class SettingsClickAction extends DebouncingOnClickListener {
  final XilinSettingsActivity_ViewBinding binding;

  final XilinSettingsActivity activity;

  SettingsClickAction(XilinSettingsActivity_ViewBinding binding,
      XilinSettingsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
