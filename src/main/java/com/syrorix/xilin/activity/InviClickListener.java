package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that passes each click it accepts on to InviInputActivity.onClick, so
 * the activity handles every view this listener is set on in one place.
 */
class InviClickListener extends DebouncingOnClickListener {
    InviClickListener(InviInputActivity_ViewBinding inviInputActivity_ViewBinding, InviInputActivity inviInputActivity) {
        this.binding = inviInputActivity_ViewBinding;
        this.activity = inviInputActivity;
    }

    final InviInputActivity_ViewBinding binding;
    final InviInputActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
