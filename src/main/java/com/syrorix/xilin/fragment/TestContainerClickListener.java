/*
 * Debounced click handler that woFrg_ViewBinding attaches to the test_container row. A click that
 * passes ButterKnife's debounce is forwarded, with its view, to woFrg.onMyClick.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestContainerClickListener extends DebouncingOnClickListener {
    final woFrg_ViewBinding binding;
    final woFrg fragment;

    TestContainerClickListener(woFrg_ViewBinding viewBinding, woFrg frg) {
        this.binding = viewBinding;
        this.fragment = frg;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onMyClick(view);
    }
}
