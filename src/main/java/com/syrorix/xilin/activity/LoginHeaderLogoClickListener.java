/*
 * LoginActivity.onClick is shared with other listeners in this package, such as
 * LoginWeixinClickListener, so it must tell this view apart from the others by the View argument.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that passes the view to LoginActivity.onClick. bindingRef is not read here.
 */
class LoginHeaderLogoClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding bindingRef;
  final LoginActivity activity;

  LoginHeaderLogoClickListener(LoginActivity_ViewBinding bindingRef, LoginActivity activity) {
    this.bindingRef=bindingRef;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
