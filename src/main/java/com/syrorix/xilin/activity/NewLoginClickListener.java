package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards each accepted click and its view to
 * NewLoginActivity.onClick. Rapid repeat taps are dropped before they reach the activity.
 */
class NewLoginClickListener extends DebouncingOnClickListener {
  final NewLoginActivity_ViewBinding binding;

  final NewLoginActivity activity;

  NewLoginClickListener(NewLoginActivity_ViewBinding binding1, NewLoginActivity activity1) {
    super();
    binding = binding1;
    activity = activity1;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
