package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards every click it receives to LoginActivity.onClick, passing the clicked view unchanged.
 */
class LoginBindingClickListener extends b_2 {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginBindingClickListener(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        this.binding = loginActivity_ViewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void a(View v) {
        activity.onClick(v);
    }
}
