/*
 * Forwards clicks to ResetPasswordActivity.onClick after ButterKnife's DebouncingOnClickListener
 * drops rapid repeat taps. The binding field is stored but never read here.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPasswordClickDelegate extends DebouncingOnClickListener {
    final ResetPasswordActivity_ViewBinding binding;
    final ResetPasswordActivity activity;

    ResetPasswordClickDelegate(ResetPasswordActivity_ViewBinding binding, ResetPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
