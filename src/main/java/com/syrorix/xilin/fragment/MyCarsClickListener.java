/*
 * Debounced click handler that woFrg_ViewBinding attaches to the my_cars row. A click that passes
 * ButterKnife's debounce is forwarded, with its view, to woFrg.onMyClick.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCarsClickListener extends DebouncingOnClickListener {
    final woFrg_ViewBinding binding;
    final woFrg fragment;

    MyCarsClickListener(woFrg_ViewBinding viewBinding, woFrg frg) {
        this.binding = viewBinding;
        this.fragment = frg;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onMyClick(view);
    }
}
