/*
 * Forwards debounced clicks on views bound by woFrg_ViewBinding to woFrg.onMyClick, passing along
 * the view that was tapped.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyClickListener extends DebouncingOnClickListener {
    final woFrg_ViewBinding binding;
    final woFrg fragment;

    MyClickListener(woFrg_ViewBinding binding, woFrg fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onMyClick(view);
    }
}
