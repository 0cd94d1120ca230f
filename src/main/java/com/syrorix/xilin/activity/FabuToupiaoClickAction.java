/*
 * Forwards a debounced click from the generated view binding to FabuToupiaoActivity.onClick, so
 * repeat taps in quick succession are ignored.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FabuToupiaoClickAction extends butterknife.internal.DebouncingOnClickListener {
    final FabuToupiaoActivity_ViewBinding binding;
    final FabuToupiaoActivity activity;

    FabuToupiaoClickAction(FabuToupiaoActivity_ViewBinding binding, FabuToupiaoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
