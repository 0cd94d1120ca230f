/*
 * Butter Knife listener for NewLoginActivity that stores the binding and the activity. It hands
 * each accepted click, with its view, to the activity's onClick rather than to onViewClicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Forwards clicks to the activity's onClick once the base class has filtered rapid repeats.
 */
class NewLoginHeaderLogoClickListener extends butterknife.internal.DebouncingOnClickListener {
    final NewLoginActivity_ViewBinding binding;
    final NewLoginActivity activity;

    NewLoginHeaderLogoClickListener(NewLoginActivity_ViewBinding newLoginActivity_ViewBinding, NewLoginActivity newLoginActivity) {
        super();
        this.binding = newLoginActivity_ViewBinding;
        this.activity = newLoginActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
