/*
 * Forwards each click on the group information screen, with the clicked view, to the activity's
 * onViewClicked; Butter Knife's debouncing base class drops rapid repeat clicks before doClick
 * runs.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupInformationClickAction extends DebouncingOnClickListener {

    GroupInformationClickAction(GroupInformationActivity_ViewBinding binding, GroupInformationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private final GroupInformationActivity_ViewBinding binding;

    private final GroupInformationActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
