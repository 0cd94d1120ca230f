/*
 * Forwards a debounced click from XunqiuBangzhuActivity's bound views to its onViewClicked and
 * passes the clicked view along; the base class filters out rapid repeat taps before doClick runs.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XunqiuBangzhuClickListener extends DebouncingOnClickListener {
  final XunqiuBangzhuActivity_ViewBinding binding;
  final XunqiuBangzhuActivity activity;

  XunqiuBangzhuClickListener(XunqiuBangzhuActivity_ViewBinding xunqiuBangzhuActivity_ViewBinding, XunqiuBangzhuActivity xunqiuBangzhuActivity) {
    binding=xunqiuBangzhuActivity_ViewBinding;
    activity=xunqiuBangzhuActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
