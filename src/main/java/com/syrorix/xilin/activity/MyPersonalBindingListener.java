/*
 * Sends debounced clicks from views bound for MyPersonalActivity to both of its click handlers.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPersonalBindingListener extends DebouncingOnClickListener {
    final MyPersonalActivity_ViewBinding binding;
    final MyPersonalActivity activity;

    MyPersonalBindingListener(MyPersonalActivity_ViewBinding binding, MyPersonalActivity myPersonalActivity) {
        this.binding = binding;
        this.activity = myPersonalActivity;
    }

    @Override
    public void doClick(View view) {
        // onClick receives the view first. onViewClicked is then called with no arguments on every
        // click.
        this.activity.onClick(view);
        this.activity.onViewClicked();
    }
}
