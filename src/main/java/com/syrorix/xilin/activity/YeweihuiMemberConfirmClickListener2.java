/*
 * Passes clicks on a bound view of the member confirm detail screen to the activity's
 * onViewClicked. The ButterKnife debouncing base ignores further clicks until the main thread has
 * handled the first one.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiMemberConfirmClickListener2 extends DebouncingOnClickListener {
    final YeweihuiMemberConfirmDetailActivity_ViewBinding binding;
    final YeweihuiMemberConfirmDetailActivity activity;

    YeweihuiMemberConfirmClickListener2(YeweihuiMemberConfirmDetailActivity_ViewBinding viewBinding, YeweihuiMemberConfirmDetailActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
