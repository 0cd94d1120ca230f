/*
 * Debounced click listener; repeat clicks in quick succession are dropped. Each accepted click is
 * passed with its view to CaiwuFabuTypeSelectActivity.onClick, so one method serves every view it
 * is attached to.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CaiwuFabuTypeSelectClickListener extends DebouncingOnClickListener {
  final CaiwuFabuTypeSelectActivity_ViewBinding binding;

  final CaiwuFabuTypeSelectActivity activity;

  CaiwuFabuTypeSelectClickListener(CaiwuFabuTypeSelectActivity_ViewBinding binding1, CaiwuFabuTypeSelectActivity activity1) {
    super();
    binding = binding1;
    activity = activity1;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
