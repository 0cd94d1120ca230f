package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards every click on the bound view to the activity's onClick.
 */
class PoliceInteractionClickListener extends b_2 {
  final PoliceAndPeopleInteractionDetailActivity_ViewBinding binding;

  final PoliceAndPeopleInteractionDetailActivity activity;

  PoliceInteractionClickListener(
      PoliceAndPeopleInteractionDetailActivity_ViewBinding binding,
      PoliceAndPeopleInteractionDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClick(view);
  }
}
