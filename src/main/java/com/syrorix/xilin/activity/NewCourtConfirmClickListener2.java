/*
 * Debounced click listener created by the view binding that forwards each accepted click to
 * NewCourtConfirmActivity.onClick. DebouncingOnClickListener drops rapid repeat clicks before
 * doClick runs.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewCourtConfirmClickListener2 extends DebouncingOnClickListener {
    final NewCourtConfirmActivity_ViewBinding binding;
    final NewCourtConfirmActivity activity;

    NewCourtConfirmClickListener2(NewCourtConfirmActivity_ViewBinding newCourtConfirmActivity_viewBinding, NewCourtConfirmActivity newCourtConfirmActivity) {
        this.binding = newCourtConfirmActivity_viewBinding;
        this.activity = newCourtConfirmActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
