/*
 * Debounced click listener that forwards each accepted click, with its view, to
 * AdminCheckActivity.onClick, keeping the view binding passed in alongside the activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AdminCheckClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final AdminCheckActivity_ViewBinding binding;
    final AdminCheckActivity activity;
    AdminCheckClickListener2(AdminCheckActivity_ViewBinding adminCheckActivity_viewBinding, AdminCheckActivity adminCheckActivity) {
        this.binding = adminCheckActivity_viewBinding;
        this.activity = adminCheckActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
