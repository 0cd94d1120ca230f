/*
 * ButterKnife debounced binding that hands each accepted click on a bound view, with that view, to
 * MyPersonalActivity.onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPersonalClickBinding extends DebouncingOnClickListener {
    final MyPersonalActivity_ViewBinding binding;
    final MyPersonalActivity activity;

    MyPersonalClickBinding(MyPersonalActivity_ViewBinding binding, MyPersonalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
