/*
 * Forwards debounced clicks to the group settings activity's onClick. ButterKnife's
 * DebouncingOnClickListener base drops rapid repeat clicks before doClick runs, so the activity
 * sees each burst only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupSettingsClickListener2 extends DebouncingOnClickListener {
    final GroupSettingsActivity_ViewBinding binding;
    final GroupSettingsActivity activity;

    GroupSettingsClickListener2(GroupSettingsActivity_ViewBinding viewBinding, GroupSettingsActivity groupSettingsActivity) {
        this.binding = viewBinding;
        this.activity = groupSettingsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
