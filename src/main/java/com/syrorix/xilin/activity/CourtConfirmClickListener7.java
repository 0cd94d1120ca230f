/*
 * Debounced click listener: DebouncingOnClickListener drops rapid repeat clicks, and each accepted
 * click is passed with its view to CourtConfirmActivity.onClick, so one activity method serves
 * every view this listener is attached to.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourtConfirmClickListener7 extends DebouncingOnClickListener {

    final CourtConfirmActivity_ViewBinding binding;
    final CourtConfirmActivity activity;

    CourtConfirmClickListener7(CourtConfirmActivity_ViewBinding binding, CourtConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
