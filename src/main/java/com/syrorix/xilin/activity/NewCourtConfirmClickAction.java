/*
 * Debounced click action created by NewCourtConfirmActivity_ViewBinding. Each click that passes
 * the DebouncingOnClickListener guard goes, with its view, to NewCourtConfirmActivity.onClick,
 * which picks the effect.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewCourtConfirmClickAction extends DebouncingOnClickListener {
    final com.syrorix.xilin.activity.NewCourtConfirmActivity_ViewBinding binding;
    final NewCourtConfirmActivity activity;

    NewCourtConfirmClickAction(com.syrorix.xilin.activity.NewCourtConfirmActivity_ViewBinding finder, com.syrorix.xilin.activity.NewCourtConfirmActivity activity) {
        this.binding = finder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
