/*
 * Debounced click handler holding the CourtConfirmActivity view binding. ButterKnife drops rapid
 * repeat clicks, and each accepted click passes the tapped view on to the activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourtConfirmClickListener6 extends DebouncingOnClickListener {
    final CourtConfirmActivity_ViewBinding binding;
    final CourtConfirmActivity activity;

    CourtConfirmClickListener6(CourtConfirmActivity_ViewBinding binding, CourtConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
