/*
 * Forwards clicks from the view binding to the activity's onClick. Through
 * DebouncingOnClickListener, repeat clicks that arrive before it re-enables itself are dropped, so
 * one burst of taps runs doClick once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiHuiyijiluDetailClickListener extends DebouncingOnClickListener {
  final YeweihuiHuiyijiluDetailActivity_ViewBinding binding;

  final YeweihuiHuiyijiluDetailActivity activity;

  YeweihuiHuiyijiluDetailClickListener(
      YeweihuiHuiyijiluDetailActivity_ViewBinding binding,
      YeweihuiHuiyijiluDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
