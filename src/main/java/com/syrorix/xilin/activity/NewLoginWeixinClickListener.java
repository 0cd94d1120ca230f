/*
 * Bound through NewLoginActivity_ViewBinding. It keeps no click state of its own and leaves the
 * filtering of repeat clicks to DebouncingOnClickListener.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click handed on to NewLoginActivity.onClick. The stored bindingRef is never read.
 */
class NewLoginWeixinClickListener extends DebouncingOnClickListener {
  final NewLoginActivity_ViewBinding bindingRef;
  final NewLoginActivity activity;

  NewLoginWeixinClickListener(NewLoginActivity_ViewBinding bindingRef,
      NewLoginActivity activity) {
    this.bindingRef=bindingRef;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
