/*
 * Butter Knife debounced listener for InviteVisitorsActivity. The activity's onViewClicked
 * receives the view and chooses the action, while the binding is kept but never read.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards every click on the bound view to the activity's onViewClicked.
 */
class LeaveTimeClickListener extends DebouncingOnClickListener {
  final InviteVisitorsActivity_ViewBinding binding;

  final InviteVisitorsActivity activity;

  LeaveTimeClickListener(InviteVisitorsActivity_ViewBinding binding,
      InviteVisitorsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
