/*
 * Bridges a ButterKnife debounced click to NewRegistActivity. DebouncingOnClickListener drops
 * rapid repeat taps before doClick runs, and doClick passes the tapped view on, so onloginClick
 * can tell which control was pressed.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: taps on the bound view call NewRegistActivity.onloginClick with the clicked
 * view.
 */
class NewRegistProtocolClickListener extends DebouncingOnClickListener {
    final NewRegistActivity activity;
    final NewRegistActivity_ViewBinding binding;

    NewRegistProtocolClickListener(NewRegistActivity_ViewBinding newRegistActivity_ViewBinding, NewRegistActivity newRegistActivity) {
        this.binding = newRegistActivity_ViewBinding;
        this.activity = newRegistActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onloginClick(view);
    }
}
