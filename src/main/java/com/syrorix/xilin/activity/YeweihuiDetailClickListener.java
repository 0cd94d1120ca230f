/*
 * Forwards each debounced click, together with the clicked view, to the
 * YeweihuiTousujianyiDetailNewActivity onClick method; the butterknife base class filters out
 * repeat taps arriving in quick succession.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiDetailClickListener extends butterknife.internal.DebouncingOnClickListener {
  final YeweihuiTousujianyiDetailNewActivity_ViewBinding binding;
  final YeweihuiTousujianyiDetailNewActivity activity;

  YeweihuiDetailClickListener(
      final YeweihuiTousujianyiDetailNewActivity_ViewBinding yeweihuiTousujianyiDetailNewActivity_ViewBinding,
      final YeweihuiTousujianyiDetailNewActivity yeweihuiTousujianyiDetailNewActivity) {
    this.binding = yeweihuiTousujianyiDetailNewActivity_ViewBinding;
    this.activity = yeweihuiTousujianyiDetailNewActivity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
