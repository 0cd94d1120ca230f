/*
 * Sends a debounced click from the registration screen's bound view to the activity's
 * onloginClick, dropping rapid repeat taps before they reach it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistLoginClickAction extends DebouncingOnClickListener {
    final RegistActivity_ViewBinding binding;
    final RegistActivity activity;

    RegistLoginClickAction(RegistActivity_ViewBinding binding, RegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onloginClick(view);
    }
}
