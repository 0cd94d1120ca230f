package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

class LoginClickBinding extends b_2 {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginClickBinding(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
