/*
 * Forwards clicks from the view binding to the activity's onClick. The debouncing base class
 * ignores repeat clicks until it re-enables itself, so a double tap is handled once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WuyeBaoxiuDetailClickListener2 extends DebouncingOnClickListener {
  final WuyeBaoxiuDetailActivity_ViewBinding binding;

  final WuyeBaoxiuDetailActivity activity;

  WuyeBaoxiuDetailClickListener2(WuyeBaoxiuDetailActivity_ViewBinding binding,
      WuyeBaoxiuDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
