/*
 * Lets LoginActivity handle the tapped view in its single onClick, the same entry point
 * LoginHeaderLogoClickListener uses. The binding reference is stored but never read.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Forwards clicks to the activity's onClick, with rapid repeats filtered by the base class.
 */
class LoginWeixinClickListener extends butterknife.internal.DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginWeixinClickListener(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        super();
        this.binding = loginActivity_ViewBinding;
        this.activity = loginActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
