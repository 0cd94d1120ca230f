/*
 * Debounced click handler for the registration screen; it calls the activity's no-argument
 * onClick, so the clicked view is not passed on.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewRegistClickHandler extends DebouncingOnClickListener {
    final NewRegistActivity_ViewBinding binding;
    final NewRegistActivity activity;

    NewRegistClickHandler(NewRegistActivity_ViewBinding binding, NewRegistActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
