/*
 * Forwards a debounced click from the about screen's bound view to the activity's onClick, so
 * rapid repeat taps are filtered out before they reach it.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutXilinClickAction extends DebouncingOnClickListener {
    final AboutXilinActivity_ViewBinding binding;
    final AboutXilinActivity activity;

    AboutXilinClickAction(AboutXilinActivity_ViewBinding binding, AboutXilinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
