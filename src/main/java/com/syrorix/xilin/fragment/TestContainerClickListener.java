package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a click on testContainer to the fragment's shared onMyClick.
 */
class TestContainerClickListener extends b_2 {
    final woFrg_ViewBinding binding;
    final woFrg fragment;

    TestContainerClickListener(woFrg_ViewBinding viewBinding, woFrg frg) {
        this.binding = viewBinding;
        this.fragment = frg;
    }

    @Override
    public void a(View view) {
        this.fragment.onMyClick(view);
    }
}
