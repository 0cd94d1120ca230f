/*
 * Butter Knife debounced click handler: clicks that pass DebouncingOnClickListener reach doClick,
 * which forwards the clicked view to the YeweihuiTousujianyiDetailActivity's onClick(view).
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiTousuClickListener extends DebouncingOnClickListener {

    final YeweihuiTousujianyiDetailActivity_ViewBinding binding;
    final YeweihuiTousujianyiDetailActivity target;

    YeweihuiTousuClickListener(YeweihuiTousujianyiDetailActivity_ViewBinding viewBinding, YeweihuiTousujianyiDetailActivity activity) {
        binding = viewBinding;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
