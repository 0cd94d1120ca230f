/*
 * Click listener created through NewLoginActivity_ViewBinding. It keeps the binding unread and
 * calls the activity's onViewClicked, passing the tapped view along unchanged.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so rapid repeat taps on the bound views reach onViewClicked only once.
 */
class NewLoginPhoneSepClickListener extends DebouncingOnClickListener {
    final NewLoginActivity_ViewBinding binding;
    final NewLoginActivity activity;

    NewLoginPhoneSepClickListener(NewLoginActivity_ViewBinding binding, NewLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
