/*
 * Wraps a click on a woFrg view in ButterKnife's debouncing, which drops rapid repeat taps before
 * doClick runs; the binding and fragment are fixed at construction.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WoRecommendClickListener extends DebouncingOnClickListener {
    final woFrg_ViewBinding binding;
    final woFrg frg;

    WoRecommendClickListener(woFrg_ViewBinding binding, woFrg frg) {
        this.binding = binding;
        this.frg = frg;
    }
    @Override
    public void doClick(View view) {
        // Debounced click forwarded to woFrg.onMyClick. The binding is not read.
        frg.onMyClick(view);
    }
}
