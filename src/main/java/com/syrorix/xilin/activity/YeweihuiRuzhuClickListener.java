/*
 * Passes debounced clicks to YeweihuiRuzhuActivity.onClick with the clicked view. Taps arriving
 * during a click already in progress are dropped by the ButterKnife base class.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiRuzhuClickListener extends butterknife.internal.DebouncingOnClickListener {
  final YeweihuiRuzhuActivity_ViewBinding binding;
  final YeweihuiRuzhuActivity activity;

  YeweihuiRuzhuClickListener(YeweihuiRuzhuActivity_ViewBinding binding, YeweihuiRuzhuActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
