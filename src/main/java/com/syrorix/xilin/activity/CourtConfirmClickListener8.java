/*
 * Forwards clicks on a view bound by CourtConfirmActivity_ViewBinding to the activity's onClick.
 * DebouncingOnClickListener drops repeat clicks that come in quick succession.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CourtConfirmClickListener8 extends butterknife.internal.DebouncingOnClickListener {
    final CourtConfirmActivity_ViewBinding binding;
    final CourtConfirmActivity activity;

    CourtConfirmClickListener8(CourtConfirmActivity_ViewBinding binding, CourtConfirmActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
