/*
 * Debounced click listener that forwards each click it accepts to InvitateActivity.onViewClicked,
 * passing the clicked view unchanged.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitateClickListener2 extends DebouncingOnClickListener {
    final InvitateActivity_ViewBinding binding;
    final InvitateActivity activity;
    InvitateClickListener2(InvitateActivity_ViewBinding binding, InvitateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
