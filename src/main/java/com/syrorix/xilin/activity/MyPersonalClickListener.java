/*
 * Butter Knife debounced click binding that forwards each accepted click, together with its view,
 * to MyPersonalActivity.onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPersonalClickListener extends DebouncingOnClickListener {
    final MyPersonalActivity target;
    final MyPersonalActivity_ViewBinding binding;

    MyPersonalClickListener(MyPersonalActivity_ViewBinding viewBinding, MyPersonalActivity myPersonalActivity) {
        this.binding = viewBinding;
        this.target = myPersonalActivity;
    }

    @Override
    public void doClick(View p) {
        // DebouncingOnClickListener drops rapid repeat taps before doClick runs.
        this.target.onClick(p);
    }
}
