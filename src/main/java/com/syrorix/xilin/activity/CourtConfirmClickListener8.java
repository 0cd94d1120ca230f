package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Forwards the clicked view unchanged to the court confirm activity's onClick.
 */
class CourtConfirmClickListener8 extends butterknife.a.b_2 {
    final CourtConfirmActivity_ViewBinding binding;
    final CourtConfirmActivity activity;

    CourtConfirmClickListener8(CourtConfirmActivity_ViewBinding binding, CourtConfirmActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
