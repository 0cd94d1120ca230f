/*
 * Butter Knife click adapter. DebouncingOnClickListener drops rapid repeat taps, and each click it
 * accepts calls ApplyAdminTipsActivity.onViewClicked(), which takes no view argument.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyAdminTipsClickListener extends DebouncingOnClickListener {
    final ApplyAdminTipsActivity_ViewBinding binding;
    final ApplyAdminTipsActivity activity;

    ApplyAdminTipsClickListener(ApplyAdminTipsActivity_ViewBinding binding, ApplyAdminTipsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
