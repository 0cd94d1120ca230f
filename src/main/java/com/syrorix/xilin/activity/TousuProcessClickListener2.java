/*
 * Relays a click to TousuProcessNewActivity.onViewClicked with the clicked view, once
 * ButterKnife's DebouncingOnClickListener has dropped rapid repeat clicks; the binding object is
 * kept alongside the activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TousuProcessClickListener2 extends DebouncingOnClickListener {
  final TousuProcessNewActivity_ViewBinding bindingRef;
  final TousuProcessNewActivity activityRef;

  TousuProcessClickListener2(TousuProcessNewActivity_ViewBinding binding, TousuProcessNewActivity activity) {
    this.bindingRef = binding;
    this.activityRef = activity;
  }

  @Override
  public void doClick(View source0) {
    activityRef.onViewClicked(source0);

  }
}
