/*
 * Debounced click handler for the invitation screen: each click that passes ButterKnife's debounce
 * is forwarded, with its view, to the activity's onViewClicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitateClickHandler extends DebouncingOnClickListener {
    final InvitateActivity_ViewBinding binding;
    final InvitateActivity activity;

    InvitateClickHandler(InvitateActivity_ViewBinding binding, InvitateActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
