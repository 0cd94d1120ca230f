/*
 * Routes debounced clicks on the registration screen to the activity's onloginClick. The
 * ButterKnife base class filters out rapid repeat taps before doClick is reached.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewRegistClickListener extends DebouncingOnClickListener {
    final NewRegistActivity_ViewBinding binding;
    final NewRegistActivity activity;

    NewRegistClickListener(NewRegistActivity_ViewBinding viewBinding, NewRegistActivity newRegistActivity) {
        this.binding = viewBinding;
        this.activity = newRegistActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onloginClick(view);
    }
}
