/*
 * Debounced click listener that hands each click ButterKnife's debounce lets through to
 * CaiwuIncomeFabuSecondActivity.onClick(View), leaving the choice by view id to the activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CaiwuIncomeFabuSecondClickListener extends butterknife.internal.DebouncingOnClickListener {
  final CaiwuIncomeFabuSecondActivity_ViewBinding binding;
  final CaiwuIncomeFabuSecondActivity activity;

  CaiwuIncomeFabuSecondClickListener(CaiwuIncomeFabuSecondActivity_ViewBinding binding,
      CaiwuIncomeFabuSecondActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
