package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Every click on the bound view goes to activity.onViewClicked with that view.
 */
class PrivateSettingClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final PrivateSettingActivity_ViewBinding binding;
    final PrivateSettingActivity activity;

    PrivateSettingClickListener2(PrivateSettingActivity_ViewBinding pBinding, PrivateSettingActivity pActivity) {
        binding = pBinding;
        activity = pActivity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
