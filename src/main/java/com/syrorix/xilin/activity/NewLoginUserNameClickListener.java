/*
 * Holds the login binding and the activity; the binding is never read. The debouncing base class
 * decides which clicks reach doClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Forwards each bound click, with its view, to activity.onViewClicked.
 */
class NewLoginUserNameClickListener extends butterknife.internal.DebouncingOnClickListener {
    final NewLoginActivity_ViewBinding binding;
    final NewLoginActivity activity;

    NewLoginUserNameClickListener(NewLoginActivity_ViewBinding binding, NewLoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
