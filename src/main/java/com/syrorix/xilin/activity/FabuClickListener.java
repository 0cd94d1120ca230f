/*
 * Debounced click listener that passes each click it accepts on to FabuToupiaoActivity.onClick, so
 * one handler in the activity serves every view this listener is set on.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabuClickListener extends DebouncingOnClickListener {
    FabuClickListener(FabuToupiaoActivity_ViewBinding fabuToupiaoActivity_ViewBinding, FabuToupiaoActivity fabuToupiaoActivity) {
        this.binding = fabuToupiaoActivity_ViewBinding;
        this.activity = fabuToupiaoActivity;
    }

    final FabuToupiaoActivity_ViewBinding binding;
    final FabuToupiaoActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
