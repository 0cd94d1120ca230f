/*
 * A second ButterKnife debounced listener for another bound view of woFrg; its clicks also go to
 * onMyClick, which tells views apart by the view passed in.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WoMyClickListenerB extends DebouncingOnClickListener {
    final woFrg_ViewBinding binding;
    final woFrg fragment;

    WoMyClickListenerB(woFrg_ViewBinding binding, woFrg fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMyClick(view);
    }
}
