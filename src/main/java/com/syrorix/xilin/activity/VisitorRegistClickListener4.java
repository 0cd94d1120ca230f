/*
 * Forwards a debounced click to VisitorRegistActivity.onViewClicked. The butterknife base class
 * filters rapid repeat clicks before doClick runs, so each click on a bound view reaches that
 * single handler.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class VisitorRegistClickListener4 extends butterknife.internal.DebouncingOnClickListener {
  final VisitorRegistActivity target;
  final VisitorRegistActivity_ViewBinding binding;
  VisitorRegistClickListener4(VisitorRegistActivity_ViewBinding viewbinding, VisitorRegistActivity visitorregistactivity) {
    this.binding = viewbinding;
    target = visitorregistactivity;
  }
  @Override
  public void doClick(View view) {
      target.onViewClicked(view);
  }
}
