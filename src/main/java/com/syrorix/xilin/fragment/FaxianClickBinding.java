/*
 * Forwards each click to FaxianFrg.onClick; because it extends ButterKnife's debouncing listener,
 * doClick is the hook that runs, not onClick.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

class FaxianClickBinding extends butterknife.internal.DebouncingOnClickListener {
    final FaxianFrg_ViewBinding binding;
    final FaxianFrg fragment;

    FaxianClickBinding(FaxianFrg_ViewBinding binding, FaxianFrg fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
