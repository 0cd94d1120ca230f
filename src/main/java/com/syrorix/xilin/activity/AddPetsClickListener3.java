/*
 * Forwards a click to AddPetsActivity.onClick with the clicked view, after ButterKnife's
 * DebouncingOnClickListener has dropped rapid repeat clicks.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPetsClickListener3 extends DebouncingOnClickListener {
  final AddPetsActivity_ViewBinding bindingRef;
  final AddPetsActivity activityRef;

  AddPetsClickListener3(AddPetsActivity_ViewBinding binding, AddPetsActivity activity) {
    this.bindingRef = binding;
    this.activityRef = activity;
  }

  @Override
  public void doClick(View source0) {
    activityRef.onClick(source0);

  }
}
