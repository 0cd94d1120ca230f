/*
 * Debounced click handler that passes the clicked view to the member confirm-detail activity's
 * onViewClicked, where buttons can be told apart by the view they receive.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MemberConfirmClickAction extends butterknife.internal.DebouncingOnClickListener {
    final YeweihuiMemberConfirmDetailActivity_ViewBinding binding;
    final YeweihuiMemberConfirmDetailActivity activity;

    MemberConfirmClickAction(YeweihuiMemberConfirmDetailActivity_ViewBinding binding, YeweihuiMemberConfirmDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
