/*
 * Forwards a debounced click to QiuzhuDetailActivity.onClick. The butterknife base class filters
 * rapid repeat clicks before doClick runs, so each click on a bound view reaches that single
 * handler.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class QiuzhuDetailClickListener2 extends butterknife.internal.DebouncingOnClickListener {
  final QiuzhuDetailActivity target;
  final QiuzhuDetailActivity_ViewBinding binding;
  QiuzhuDetailClickListener2(QiuzhuDetailActivity_ViewBinding viewbinding, QiuzhuDetailActivity qiuzhudetailactivity) {
    this.binding = viewbinding;
    target = qiuzhudetailactivity;
  }
  @Override
  public void doClick(View view) {
      target.onClick(view);
  }
}
