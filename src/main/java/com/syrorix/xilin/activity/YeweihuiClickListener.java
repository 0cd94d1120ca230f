/*
 * Forwards clicks on views bound by YeweihuiChengliLiuchengActivity_ViewBinding to the activity's
 * onClick, passing the clicked view unchanged. DebouncingOnClickListener drops a click that comes
 * right after another.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiClickListener extends butterknife.internal.DebouncingOnClickListener {
  final YeweihuiChengliLiuchengActivity_ViewBinding binding;

  final YeweihuiChengliLiuchengActivity activity;

  YeweihuiClickListener(YeweihuiChengliLiuchengActivity_ViewBinding binding,
      YeweihuiChengliLiuchengActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
