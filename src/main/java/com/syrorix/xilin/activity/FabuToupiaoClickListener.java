/*
 * Passes clicks from views bound by FabuToupiaoActivity_ViewBinding on to
 * FabuToupiaoActivity.onClick. The ButterKnife debouncing base class swallows rapid repeat clicks
 * first.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FabuToupiaoClickListener extends butterknife.internal.DebouncingOnClickListener {
    final FabuToupiaoActivity_ViewBinding binding;
    final FabuToupiaoActivity activity;

    FabuToupiaoClickListener(FabuToupiaoActivity_ViewBinding binding, FabuToupiaoActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
