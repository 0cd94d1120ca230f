package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

class NewCourtConfirmClickListener2 extends b_2 {
    final NewCourtConfirmActivity_ViewBinding binding;
    final NewCourtConfirmActivity activity;

    NewCourtConfirmClickListener2(NewCourtConfirmActivity_ViewBinding newCourtConfirmActivity_viewBinding, NewCourtConfirmActivity newCourtConfirmActivity) {
        this.binding = newCourtConfirmActivity_viewBinding;
        this.activity = newCourtConfirmActivity;
    }

    /**
     * Forwards every click to NewCourtConfirmActivity.onClick and passes along the view that was
     * clicked.
     */
    @Override
    public void a(View view) {
        this.activity.onClick(view);
    }
}
