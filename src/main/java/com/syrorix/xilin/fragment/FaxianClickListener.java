/*
 * Forwards each click that ButterKnife's debouncing base class lets through to FaxianFrg's
 * onClick, along with the tapped view, so quick repeat taps are dropped.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FaxianClickListener extends DebouncingOnClickListener {
  final FaxianFrg_ViewBinding binding;

  final FaxianFrg fragment;

  FaxianClickListener(FaxianFrg_ViewBinding paramFaxianFrg_ViewBinding, FaxianFrg paramFaxianFrg) {
    this.binding = paramFaxianFrg_ViewBinding;
    this.fragment = paramFaxianFrg;
  }

  @Override
  public void doClick(View paramView) {
    this.fragment.onClick(paramView);
  }
}
