package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Clicks go to onViewClicked, not onClick, along with the clicked view.
 */
class GroupInfoClickBinding extends b_2 {
    final GroupInformationActivity_ViewBinding binding;
    final GroupInformationActivity activity;

    GroupInfoClickBinding(GroupInformationActivity_ViewBinding binding, GroupInformationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
