/*
 * Debounced click listener for YeweihuiTousujianyiDetailActivity: each accepted click is handed
 * with its view to the activity's onClick, and Butterknife's base class drops further clicks that
 * come in too quickly.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ComplaintDetailClickListener extends butterknife.internal.DebouncingOnClickListener {
    final YeweihuiTousujianyiDetailActivity_ViewBinding binding;
    final YeweihuiTousujianyiDetailActivity activity;
    ComplaintDetailClickListener(YeweihuiTousujianyiDetailActivity_ViewBinding yeweihuiTousujianyiDetailActivity_viewBinding, YeweihuiTousujianyiDetailActivity yeweihuiTousujianyiDetailActivity) {
        this.binding = yeweihuiTousujianyiDetailActivity_viewBinding;
        this.activity = yeweihuiTousujianyiDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
