/*
 * Butter Knife debounced click adapter that passes each accepted click's view on to
 * CompleteInfoActivity.onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CompleteInfoClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final CompleteInfoActivity_ViewBinding binding;
    final CompleteInfoActivity activity;

    CompleteInfoClickListener2(CompleteInfoActivity_ViewBinding binding, CompleteInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
