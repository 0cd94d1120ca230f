/*
 * Forwards each debounced click to the income publish activity's onClick; the butterknife base
 * class filters out repeat taps in quick succession.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CaiwuIncomeClickListener extends butterknife.internal.DebouncingOnClickListener {
  final CaiwuIncomeFabuActivity_ViewBinding binding;
  final CaiwuIncomeFabuActivity activity;

  CaiwuIncomeClickListener(
      final CaiwuIncomeFabuActivity_ViewBinding caiwuIncomeFabuActivity_ViewBinding,
      final CaiwuIncomeFabuActivity caiwuIncomeFabuActivity) {
    this.binding = caiwuIncomeFabuActivity_ViewBinding;
    this.activity = caiwuIncomeFabuActivity;
  }

  /**
   * The tapped view is dropped, since the target method takes no argument.
   */
  @Override public void doClick(View view) {
    activity.onClick();
  }
}
