/*
 * Forwards clicks from the binding to the activity's onViewClicked. ButterKnife's debouncing base
 * drops repeat clicks that arrive before the first one has been handled.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiMemberConfirmClickListener extends DebouncingOnClickListener {
    final YeweihuiMemberConfirmDetailActivity_ViewBinding binding;
    final YeweihuiMemberConfirmDetailActivity activity;


    YeweihuiMemberConfirmClickListener(YeweihuiMemberConfirmDetailActivity_ViewBinding binding, YeweihuiMemberConfirmDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
