package com.syrorix.xilin.activity;

import android.view.View;

class PositionClickListener extends butterknife.a.b_2 {
  final PositionActivity_ViewBinding binding;

  final PositionActivity activity;

  PositionClickListener(PositionActivity_ViewBinding binding,
      PositionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClick(view);
  }
}
