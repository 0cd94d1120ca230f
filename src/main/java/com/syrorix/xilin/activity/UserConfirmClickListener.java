/*
 * A Butter Knife debouncing click listener that passes each click it accepts on a bound view to
 * UserConfirmDetailActivity's onViewClicked, which chooses the action by the view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserConfirmClickListener extends DebouncingOnClickListener {
    final UserConfirmDetailActivity activity;

    final UserConfirmDetailActivity_ViewBinding viewBinding;

    UserConfirmClickListener(UserConfirmDetailActivity_ViewBinding viewBinding, UserConfirmDetailActivity activity) {
        super();
        this.viewBinding = viewBinding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
