/*
 * Hands debounced clicks on the reset password screen to the activity's onClick. Rapid repeat taps
 * are dropped by the ButterKnife base class first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPasswordClickListener extends DebouncingOnClickListener {
    final ResetPasswordActivity_ViewBinding binding;
    final ResetPasswordActivity activity;

    ResetPasswordClickListener(ResetPasswordActivity_ViewBinding viewBinding, ResetPasswordActivity resetPasswordActivity) {
        this.binding = viewBinding;
        this.activity = resetPasswordActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
