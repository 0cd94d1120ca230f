/*
 * Debounced click binding for NewLoginActivity: each click that passes the debounce reaches the
 * activity's onClick with the clicked view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewLoginClickBinding extends DebouncingOnClickListener {
    final NewLoginActivity_ViewBinding binding;
    final NewLoginActivity activity;

    NewLoginClickBinding(NewLoginActivity_ViewBinding binding, NewLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
