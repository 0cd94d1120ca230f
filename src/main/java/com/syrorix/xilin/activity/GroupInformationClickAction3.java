/*
 * Butter Knife's debouncing base drops rapid repeat clicks and hands the rest to doClick, which
 * passes the view to GroupInformationActivity's onViewClicked(View).
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupInformationClickAction3 extends DebouncingOnClickListener {
    final GroupInformationActivity_ViewBinding binding;
    final GroupInformationActivity activity;

    GroupInformationClickAction3(GroupInformationActivity_ViewBinding binding, GroupInformationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
