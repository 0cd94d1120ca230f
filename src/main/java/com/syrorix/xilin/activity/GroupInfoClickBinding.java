/*
 * Debounced click binding that calls GroupInformationActivity.onViewClicked with the clicked view;
 * the base class ignores a click that comes too soon after another.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupInfoClickBinding extends DebouncingOnClickListener {
    final GroupInformationActivity_ViewBinding binding;
    final GroupInformationActivity activity;

    GroupInfoClickBinding(GroupInformationActivity_ViewBinding binding, GroupInformationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
