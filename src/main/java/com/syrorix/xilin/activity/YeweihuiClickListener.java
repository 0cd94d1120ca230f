package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiClickListener extends butterknife.a.b_2 {
  final YeweihuiChengliLiuchengActivity_ViewBinding binding;

  final YeweihuiChengliLiuchengActivity activity;

  YeweihuiClickListener(YeweihuiChengliLiuchengActivity_ViewBinding binding,
      YeweihuiChengliLiuchengActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClick(view);
  }
}
