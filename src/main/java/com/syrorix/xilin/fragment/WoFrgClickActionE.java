/*
 * Debounced ButterKnife click listener that forwards each accepted click, with its view, to
 * woFrg.onMyClick.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

class WoFrgClickActionE extends butterknife.internal.DebouncingOnClickListener {
    final woFrg_ViewBinding binding;
    final woFrg woFrg;

    WoFrgClickActionE(woFrg_ViewBinding woFrg_ViewBinding, woFrg fragment) {
        this.binding=woFrg_ViewBinding;
        this.woFrg=fragment;
    }

    @Override
    public void doClick(View view) {
        woFrg.onMyClick(view);
    }
}
