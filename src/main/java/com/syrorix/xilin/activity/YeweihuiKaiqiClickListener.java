/*
 * Butter Knife debounced click handler: clicks that pass DebouncingOnClickListener reach doClick,
 * which forwards the clicked view to the YeweihuiKaiqiActivity's onClick(view).
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiKaiqiClickListener extends DebouncingOnClickListener {

    final YeweihuiKaiqiActivity_ViewBinding binding;
    final YeweihuiKaiqiActivity target;

    YeweihuiKaiqiClickListener(YeweihuiKaiqiActivity_ViewBinding viewBinding, YeweihuiKaiqiActivity activity) {
        binding = viewBinding;
        target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
