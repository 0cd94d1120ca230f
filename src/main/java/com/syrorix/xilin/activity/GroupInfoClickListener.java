/*
 * Butter Knife debouncing click listener that passes each click it accepts to
 * GroupInformationActivity.onViewClicked, so the activity chooses the action from the clicked
 * view.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class GroupInfoClickListener extends butterknife.internal.DebouncingOnClickListener {
    final GroupInformationActivity_ViewBinding binding;
    final GroupInformationActivity activity;

    GroupInfoClickListener(GroupInformationActivity_ViewBinding binding, GroupInformationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
