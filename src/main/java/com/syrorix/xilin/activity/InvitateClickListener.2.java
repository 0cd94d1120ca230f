package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the bound click, with the clicked view, to InvitateActivity.onViewClicked; the binding
 * field is stored but not read here.
 */
class InvitateClickListener extends b_2 {
    final InvitateActivity_ViewBinding binding;
    final InvitateActivity activity;

    InvitateClickListener(InvitateActivity_ViewBinding binding, InvitateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
