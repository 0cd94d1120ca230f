/*
 * Debounced click listener that forwards each click to NewCourtConfirmActivity.onClick; the
 * ButterKnife base class filters out rapid repeat clicks before calling doClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewCourtConfirmClickListener3 extends DebouncingOnClickListener {
    NewCourtConfirmActivity_ViewBinding binding;
    NewCourtConfirmActivity activity;
    NewCourtConfirmClickListener3(NewCourtConfirmActivity_ViewBinding b,
                                   NewCourtConfirmActivity a) {
        binding = b;
        activity = a;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
