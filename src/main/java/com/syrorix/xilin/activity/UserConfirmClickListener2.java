/*
 * Debounced click handler that forwards each accepted click to
 * UserConfirmDetailActivity.onViewClicked(view), where the handling for the bound views lives.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class UserConfirmClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final UserConfirmDetailActivity_ViewBinding binding;

    final UserConfirmDetailActivity activity;

    UserConfirmClickListener2(UserConfirmDetailActivity_ViewBinding binding, UserConfirmDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
