/*
 * Debounced click handler that routes a bound view's click to InvitateActivity.onViewClicked and
 * passes the clicked view along; repeated clicks too close together are dropped by the base class.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitateClickListener extends DebouncingOnClickListener {
  final InvitateActivity_ViewBinding binding;
  final InvitateActivity activity;

  InvitateClickListener(InvitateActivity_ViewBinding invitateActivity_ViewBinding, InvitateActivity invitateActivity) {
    binding=invitateActivity_ViewBinding;
    activity=invitateActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
