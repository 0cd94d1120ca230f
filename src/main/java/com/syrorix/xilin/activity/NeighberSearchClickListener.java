/*
 * Debounced click handler holding the NeighberSearchActivity view binding. Each accepted click
 * hands the tapped view to onViewClicked, and taps repeated within ButterKnife's debounce window
 * are dropped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NeighberSearchClickListener extends DebouncingOnClickListener {
    final NeighberSearchActivity_ViewBinding binding;
    final NeighberSearchActivity activity;

    NeighberSearchClickListener(NeighberSearchActivity_ViewBinding binding, NeighberSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
