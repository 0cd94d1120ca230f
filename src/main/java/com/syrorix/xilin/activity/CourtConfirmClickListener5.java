/*
 * Butter Knife debounced click listener that passes each accepted click, with its view, to
 * CourtConfirmActivity's own onClick handler.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CourtConfirmClickListener5 extends butterknife.internal.DebouncingOnClickListener {
    final CourtConfirmActivity_ViewBinding binding;
    final CourtConfirmActivity activity;

    CourtConfirmClickListener5(CourtConfirmActivity_ViewBinding binding, CourtConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
