package com.syrorix.xilin.activity;

import android.view.View;

class CaiwuIncomeClickListener extends butterknife.a.b_2 {
  final CaiwuIncomeFabuActivity_ViewBinding binding;
  final CaiwuIncomeFabuActivity activity;

  CaiwuIncomeClickListener(
      final CaiwuIncomeFabuActivity_ViewBinding caiwuIncomeFabuActivity_ViewBinding,
      final CaiwuIncomeFabuActivity caiwuIncomeFabuActivity) {
    this.binding = caiwuIncomeFabuActivity_ViewBinding;
    this.activity = caiwuIncomeFabuActivity;
  }

  /**
   * The clicked view is dropped; the activity's onClick takes no argument.
   */
  @Override public void a(View view) {
    activity.onClick();
  }
}
