/*
 * A Butter Knife debounced listener bound to a login view of RegistActivity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the bound click to RegistActivity.onloginClick; the binding field is stored but not
 * read here.
 */
class RegistQqLoginClickListener extends DebouncingOnClickListener {
    final RegistActivity_ViewBinding binding;
    final RegistActivity activity;

    RegistQqLoginClickListener(RegistActivity_ViewBinding binding, RegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed on as it is, so onloginClick receives the view that was used.
        activity.onloginClick(view);
    }
}
