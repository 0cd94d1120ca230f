/*
 * Debounced click handler, built with a CourtConfirmActivity_ViewBinding and a
 * CourtConfirmActivity, that passes each click the debouncer lets through to the activity's
 * onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourtConfirmClickListener4 extends DebouncingOnClickListener {
    final CourtConfirmActivity_ViewBinding binding;
    final CourtConfirmActivity activity;

    CourtConfirmClickListener4(CourtConfirmActivity_ViewBinding binding, CourtConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view handed on is the one that was clicked, so the activity can tell the source
        // apart by its id.
        this.activity.onClick(view);
    }
}
