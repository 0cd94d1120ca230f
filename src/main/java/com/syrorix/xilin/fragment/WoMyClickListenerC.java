/*
 * A third ButterKnife debounced listener for woFrg; its clicks reach onMyClick with the clicked
 * view, ignoring quick repeats.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WoMyClickListenerC extends DebouncingOnClickListener {
    final woFrg_ViewBinding binding;
    final woFrg fragment;

    WoMyClickListenerC(woFrg_ViewBinding binding, woFrg fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMyClick(view);
    }
}
