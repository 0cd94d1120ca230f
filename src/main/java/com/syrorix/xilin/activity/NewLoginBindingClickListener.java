/*
 * Debounced click listener that forwards every click to NewLoginActivity's onClick, which decides
 * by the clicked view what happens.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewLoginBindingClickListener extends DebouncingOnClickListener {
    final NewLoginActivity_ViewBinding binding;
    final NewLoginActivity activity;

    NewLoginBindingClickListener(NewLoginActivity_ViewBinding newLoginActivity_ViewBinding, NewLoginActivity newLoginActivity) {
        this.binding = newLoginActivity_ViewBinding;
        this.activity = newLoginActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
