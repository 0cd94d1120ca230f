/*
 * Butter Knife debounced click adapter that passes each accepted click's view to
 * LoginActivity.onViewClicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class LoginClickListener7 extends butterknife.internal.DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginClickListener7(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
