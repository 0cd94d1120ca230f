/*
 * Butter Knife debounced click binding that forwards each click to InvitateActivity.onViewClicked;
 * the click path never reads the stored binding.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitateClickListener extends DebouncingOnClickListener {
    final InvitateActivity_ViewBinding binding;
    final InvitateActivity activity;

    InvitateClickListener(InvitateActivity_ViewBinding binding, InvitateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
