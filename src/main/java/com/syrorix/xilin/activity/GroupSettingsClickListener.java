/*
 * Routes clicks from the bound group-settings views to GroupSettingsActivity.onClick, through
 * ButterKnife's debouncing base so that rapid repeat taps are dropped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupSettingsClickListener extends DebouncingOnClickListener {
    final GroupSettingsActivity_ViewBinding binding;
    final GroupSettingsActivity activity;

    GroupSettingsClickListener(GroupSettingsActivity_ViewBinding binding, GroupSettingsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for the first tap until its re-enable runs on
     * the main thread.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);

    }

}
