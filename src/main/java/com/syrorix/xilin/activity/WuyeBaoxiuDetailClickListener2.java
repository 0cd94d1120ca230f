package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards every click on the bound view to the activity's onClick.
 */
class WuyeBaoxiuDetailClickListener2 extends b_2 {
  final WuyeBaoxiuDetailActivity_ViewBinding binding;

  final WuyeBaoxiuDetailActivity activity;

  WuyeBaoxiuDetailClickListener2(WuyeBaoxiuDetailActivity_ViewBinding binding,
      WuyeBaoxiuDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClick(view);
  }
}
