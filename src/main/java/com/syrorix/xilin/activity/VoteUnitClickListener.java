/*
 * Passes debounced clicks on a FabuToupiaoActivity view straight to the activity's onClick, which
 * must itself tell this view apart from the others it handles.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VoteUnitClickListener extends DebouncingOnClickListener {
    final FabuToupiaoActivity_ViewBinding binding;
    final FabuToupiaoActivity activity;

    VoteUnitClickListener(FabuToupiaoActivity_ViewBinding binding, FabuToupiaoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
