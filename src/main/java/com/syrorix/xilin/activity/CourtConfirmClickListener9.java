/*
 * Click listener that forwards each click to CourtConfirmActivity.onClick; as a
 * DebouncingOnClickListener it ignores further clicks until its debounce resets, so a double tap
 * acts once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CourtConfirmClickListener9 extends DebouncingOnClickListener {
    final CourtConfirmActivity_ViewBinding binding;
    final CourtConfirmActivity activity;
    CourtConfirmClickListener9(CourtConfirmActivity_ViewBinding binding, CourtConfirmActivity activity){
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
