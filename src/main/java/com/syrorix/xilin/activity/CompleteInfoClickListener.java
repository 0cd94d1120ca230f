/*
 * Butter Knife click listener that forwards each accepted click to CompleteInfoActivity.onClick
 * with the clicked view, so that method must tell the views apart; the debouncing base drops rapid
 * repeat clicks.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CompleteInfoClickListener extends butterknife.internal.DebouncingOnClickListener {
    final CompleteInfoActivity_ViewBinding binding;
    final CompleteInfoActivity activity;

    CompleteInfoClickListener(CompleteInfoActivity_ViewBinding completeInfoActivity_ViewBinding, CompleteInfoActivity completeInfoActivity) {
        super();
        this.binding = completeInfoActivity_ViewBinding;
        this.activity = completeInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
