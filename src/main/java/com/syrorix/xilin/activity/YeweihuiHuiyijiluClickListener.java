/*
 * Forwards a debounced click to YeweihuiHuiyijiluDetailActivity.onClick. The butterknife base
 * class filters rapid repeat clicks before doClick runs, so each click on a bound view reaches
 * that single handler.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiHuiyijiluClickListener extends butterknife.internal.DebouncingOnClickListener {
  final YeweihuiHuiyijiluDetailActivity target;
  final YeweihuiHuiyijiluDetailActivity_ViewBinding binding;
  YeweihuiHuiyijiluClickListener(YeweihuiHuiyijiluDetailActivity_ViewBinding viewbinding, YeweihuiHuiyijiluDetailActivity yeweihuihuiyijiludetailactivity) {
    this.binding = viewbinding;
    target = yeweihuihuiyijiludetailactivity;
  }
  @Override
  public void doClick(View view) {
      target.onClick(view);
  }
}
