/*
 * Runs through DebouncingOnClickListener, which calls doClick and drops rapid repeat taps; the
 * binding is kept but never read by this class.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

/**
 * Forwards this bound click to FaxianFrg.onClick, like the other two bindings.
 */
class FaxianVoteClickBinding extends butterknife.internal.DebouncingOnClickListener {
    final FaxianFrg_ViewBinding binding;
    final FaxianFrg fragment;

    FaxianVoteClickBinding(FaxianFrg_ViewBinding binding, FaxianFrg fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
