/*
 * Passes a debounced click to the order commit activity's no-argument onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCommitClickAction extends DebouncingOnClickListener {
  final OrderServiceCommitActivity_ViewBinding binding;

  final OrderServiceCommitActivity activity;

  OrderCommitClickAction(OrderServiceCommitActivity_ViewBinding binding,
      OrderServiceCommitActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on, since the activity's onClick takes no argument.
    this.activity.onClick();
  }
}
