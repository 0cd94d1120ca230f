/*
 * Butter Knife debounced click listener, built from a view binding and its activity, that passes
 * each click it accepts on to InvitateActivity.onViewClicked with the clicked view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitateViewClickListener extends DebouncingOnClickListener {
  final InvitateActivity_ViewBinding binding;

  final InvitateActivity activity;

  InvitateViewClickListener(InvitateActivity_ViewBinding binding, InvitateActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
