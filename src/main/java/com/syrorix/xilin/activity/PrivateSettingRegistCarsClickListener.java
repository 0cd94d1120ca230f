/*
 * A Butter Knife debounced click listener that hands clicks on a PrivateSettingActivity view to
 * the activity's own click handler.
 */
package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Every click on the bound view goes to activity.onViewClicked with that view.
 */
class PrivateSettingRegistCarsClickListener extends butterknife.internal.DebouncingOnClickListener {
    final PrivateSettingActivity_ViewBinding binding;
    final PrivateSettingActivity activity;

    PrivateSettingRegistCarsClickListener(PrivateSettingActivity_ViewBinding pBinding, PrivateSettingActivity pActivity) {
        binding = pBinding;
        activity = pActivity;
    }
    /**
     * DebouncingOnClickListener calls doClick only for clicks that it does not filter out as
     * repeats.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
