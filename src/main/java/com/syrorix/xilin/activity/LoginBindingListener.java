/*
 * Sends debounced clicks from views bound for LoginActivity to that activity's onClick handler.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginBindingListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginBindingListener(LoginActivity_ViewBinding binding, LoginActivity loginActivity) {
        this.binding = binding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class has already dropped rapid repeat clicks.
        activity.onClick(view);
    }
}
