/*
 * A click listener that forwards each click accepted by its debouncing base class to
 * GroupInformationActivity.onViewClicked, passing the clicked view unchanged.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife click binding that drops rapid repeat clicks and forwards the view to
 * onViewClicked.
 */
class GroupInfoAdminTransferClickListener extends DebouncingOnClickListener {
    /**
     * The binding is stored but never read by this listener. Only activity is used.
     */
    final GroupInformationActivity_ViewBinding binding;
    final GroupInformationActivity activity;

    GroupInfoAdminTransferClickListener(GroupInformationActivity_ViewBinding binding, GroupInformationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
