/*
 * ButterKnife debounced listener that routes clicks on a view bound by woFrg_ViewBinding to
 * woFrg.onMyClick, so rapid repeat taps are dropped.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WoMyClickListener extends DebouncingOnClickListener {
    final woFrg_ViewBinding binding;
    final woFrg fragment;

    WoMyClickListener(woFrg_ViewBinding binding, woFrg fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMyClick(view);
    }
}
