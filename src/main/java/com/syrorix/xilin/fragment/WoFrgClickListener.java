/*
 * Forwards clicks on the bound views of woFrg to its onMyClick method. DebouncingOnClickListener
 * drops quick repeated taps.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WoFrgClickListener extends DebouncingOnClickListener {
    final woFrg_ViewBinding binding;
    final woFrg frg;

    WoFrgClickListener(woFrg_ViewBinding binding, woFrg frg) {
        this.binding = binding;
        this.frg = frg;
    }
    @Override
    public void doClick(View view) {
        frg.onMyClick(view);
    }
}
