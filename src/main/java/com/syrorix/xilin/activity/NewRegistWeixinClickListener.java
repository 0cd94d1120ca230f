/*
 * Debounced click forwarder that sends the tapped view to NewRegistActivity.onloginClick, the same
 * handler the protocol link uses, so onloginClick has to branch on the view it receives.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewRegistWeixinClickListener extends DebouncingOnClickListener {
    final NewRegistActivity_ViewBinding binding;
    final NewRegistActivity activity;

    NewRegistWeixinClickListener(NewRegistActivity_ViewBinding binding, NewRegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onloginClick(view);
    }
}
