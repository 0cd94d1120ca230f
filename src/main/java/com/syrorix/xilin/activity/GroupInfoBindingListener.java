/*
 * Sends debounced clicks from bound GroupInformationActivity views to the activity's onViewClicked
 * method.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupInfoBindingListener extends DebouncingOnClickListener {
    final GroupInformationActivity_ViewBinding binding;
    final GroupInformationActivity activity;

    GroupInfoBindingListener(GroupInformationActivity_ViewBinding binding, GroupInformationActivity groupInformationActivity) {
        this.binding = binding;
        this.activity = groupInformationActivity;
    }

    @Override
    public void doClick(View view) {
        // This forwards to onViewClicked, not onClick, unlike the other binding listeners in this
        // package.
        this.activity.onViewClicked(view);
    }
}
