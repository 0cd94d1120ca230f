/*
 * Debounced click listener that passes each click ButterKnife's debounce lets through to
 * YeweihuiChengliLiuchengActivity.onClick(View), which picks the action by view id.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiChengliClickListener3 extends butterknife.internal.DebouncingOnClickListener {
  final YeweihuiChengliLiuchengActivity_ViewBinding binding;
  final YeweihuiChengliLiuchengActivity activity;

  YeweihuiChengliClickListener3(YeweihuiChengliLiuchengActivity_ViewBinding binding,
      YeweihuiChengliLiuchengActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
