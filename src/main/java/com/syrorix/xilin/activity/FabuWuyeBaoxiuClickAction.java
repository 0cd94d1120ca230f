/*
 * Relays a debounced click from the repair publish screen's bound view to the activity's
 * onViewClicked, so taps repeated in quick succession are dropped first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabuWuyeBaoxiuClickAction extends DebouncingOnClickListener {
    final FabuWuyeBaoxiuActivity_ViewBinding binding;
    final FabuWuyeBaoxiuActivity activity;

    FabuWuyeBaoxiuClickAction(FabuWuyeBaoxiuActivity_ViewBinding binding, FabuWuyeBaoxiuActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
