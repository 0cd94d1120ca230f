package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Passes the clicked view on unchanged, so CourtConfirmActivity.onClick must tell the bound views
 * apart itself.
 */
class CourtConfirmClickListener9 extends b_2 {
    final CourtConfirmActivity_ViewBinding binding;
    final CourtConfirmActivity activity;
    CourtConfirmClickListener9(CourtConfirmActivity_ViewBinding binding, CourtConfirmActivity activity){
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
