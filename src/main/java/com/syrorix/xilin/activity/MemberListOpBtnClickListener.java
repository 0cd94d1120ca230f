/*
 * Butter Knife creates this with the binding and YeweihuiMemberListActivity. The activity's
 * onClick decides from the View what happens, and the binding reference is kept but never read.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click of the member list's op button, forwarded to the activity's onClick.
 */
class MemberListOpBtnClickListener extends DebouncingOnClickListener {
    final YeweihuiMemberListActivity_ViewBinding binding;
    final YeweihuiMemberListActivity activity;

    MemberListOpBtnClickListener(YeweihuiMemberListActivity_ViewBinding binding, YeweihuiMemberListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
