/*
 * Debounced click binding that passes each accepted click, with its view, to
 * CompleteInfoActivity.onClick; the ButterKnife base class drops a click that follows another too
 * quickly.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteInfoClickBinding extends DebouncingOnClickListener {
    final CompleteInfoActivity_ViewBinding binding;
    final CompleteInfoActivity activity;

    CompleteInfoClickBinding(CompleteInfoActivity_ViewBinding binding, CompleteInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
