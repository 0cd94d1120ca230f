/*
 * Links one bound view to GroupInformationActivity. The activity, not this class, chooses the
 * action from the View it receives. The stored binding is never read here.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife debounced listener that forwards the clicked view to the activity's onViewClicked.
 */
class GroupInfoNameClickListener extends DebouncingOnClickListener {
    final GroupInformationActivity target;
    final GroupInformationActivity_ViewBinding binding;

    GroupInfoNameClickListener(GroupInformationActivity_ViewBinding viewBinding, GroupInformationActivity groupInformationActivity) {
        this.binding = viewBinding;
        this.target = groupInformationActivity;
    }

    @Override
    public void doClick(View p) {
        this.target.onViewClicked(p);
    }
}
