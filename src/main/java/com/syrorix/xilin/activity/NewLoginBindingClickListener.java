package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards every click it receives to NewLoginActivity.onClick, passing the clicked view
 * unchanged.
 */
class NewLoginBindingClickListener extends b_2 {
    final NewLoginActivity_ViewBinding binding;
    final NewLoginActivity activity;

    NewLoginBindingClickListener(NewLoginActivity_ViewBinding newLoginActivity_ViewBinding, NewLoginActivity newLoginActivity) {
        this.binding = newLoginActivity_ViewBinding;
        this.activity = newLoginActivity;
    }

    @Override
    public void a(View v) {
        activity.onClick(v);
    }
}
