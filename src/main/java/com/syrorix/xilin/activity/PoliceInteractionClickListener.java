/*
 * Forwards clicks from the view binding to the activity's onClick. DebouncingOnClickListener
 * ignores repeat clicks that arrive before it re-enables itself, so a quick double tap reaches
 * doClick once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PoliceInteractionClickListener extends DebouncingOnClickListener {
  final PoliceAndPeopleInteractionDetailActivity_ViewBinding binding;

  final PoliceAndPeopleInteractionDetailActivity activity;

  PoliceInteractionClickListener(
      PoliceAndPeopleInteractionDetailActivity_ViewBinding binding,
      PoliceAndPeopleInteractionDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
