/*
 * Routes a debounced click from RegistActivity's bound view to its onloginClick, using
 * ButterKnife's DebouncingOnClickListener so that taps arriving too close together are dropped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistLoginClickListener extends DebouncingOnClickListener {
  final RegistActivity_ViewBinding binding;
  final RegistActivity activity;

  RegistLoginClickListener(RegistActivity_ViewBinding registActivity_ViewBinding, RegistActivity registActivity) {
    binding=registActivity_ViewBinding;
    activity=registActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onloginClick(view);
  }
}
