/*
 * Debounced click listener for XilinSettingsActivity: DebouncingOnClickListener drops taps that
 * arrive while an earlier one is still being handled, and doClick hands the view to
 * activity.onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class XilinSettingsClickListener extends butterknife.internal.DebouncingOnClickListener {
  final XilinSettingsActivity_ViewBinding binding;
  final XilinSettingsActivity activity;

  XilinSettingsClickListener(XilinSettingsActivity_ViewBinding binding, XilinSettingsActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
