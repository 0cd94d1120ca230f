/*
 * Debounced click bridge created by TousuProcessNewActivity_ViewBinding. ButterKnife's
 * DebouncingOnClickListener drops clicks that arrive in quick succession, and each accepted click
 * is passed with its view to TousuProcessNewActivity.onViewClicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProcessViewClickListener extends DebouncingOnClickListener {
    final TousuProcessNewActivity_ViewBinding binding;
    final TousuProcessNewActivity activity;

    ProcessViewClickListener(TousuProcessNewActivity_ViewBinding binding, TousuProcessNewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
