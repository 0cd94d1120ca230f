/*
 * Debounced click listener that passes each click it accepts on a bound view straight to
 * AboutXilinActivity.onClick, with the clicked view unchanged.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutXilinClickListener extends DebouncingOnClickListener {
    final AboutXilinActivity_ViewBinding binding;
    final AboutXilinActivity activity;

    AboutXilinClickListener(AboutXilinActivity_ViewBinding binding, AboutXilinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
