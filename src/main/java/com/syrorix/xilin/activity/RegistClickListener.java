/*
 * Debounced click listener whose accepted clicks call RegistActivity.onClick() with no arguments,
 * so the activity is not told which view was clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class RegistClickListener extends butterknife.internal.DebouncingOnClickListener {
    final RegistActivity_ViewBinding binding;
    final RegistActivity activity;

    RegistClickListener(RegistActivity_ViewBinding binding, RegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
