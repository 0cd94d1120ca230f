/*
 * Forwards clicks, filtered by Butter Knife's debouncing base class, to the activity's onClick,
 * passing the clicked view so the activity can tell which control fired.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CaiwuFabuTypeSelectClickListener2 extends DebouncingOnClickListener {
  final CaiwuFabuTypeSelectActivity_ViewBinding bindingRef;
  final CaiwuFabuTypeSelectActivity activity;

  CaiwuFabuTypeSelectClickListener2(CaiwuFabuTypeSelectActivity_ViewBinding bindingRef,
      CaiwuFabuTypeSelectActivity activity) {
    this.bindingRef=bindingRef;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
