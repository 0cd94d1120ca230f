/*
 * Forwards clicks on views bound through LoginActivity's ButterKnife binding to
 * LoginActivity.onViewClicked, which tells them apart by the View passed in; the debouncing base
 * drops rapid repeat clicks.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener8 extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginClickListener8(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
