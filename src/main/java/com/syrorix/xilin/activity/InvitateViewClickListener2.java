/*
 * Debounced ButterKnife click binding that forwards each click to InvitateActivity.onViewClicked
 * with the clicked view; the debouncing base class drops rapid repeat clicks.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class InvitateViewClickListener2 extends butterknife.internal.DebouncingOnClickListener {

    final InvitateActivity_ViewBinding binding;

    final InvitateActivity activity;

    InvitateViewClickListener2(InvitateActivity_ViewBinding binding,InvitateActivity activity){
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
