/*
 * Passes clicks on a bound view to the activity's onClick. The ButterKnife debouncing base ignores
 * further clicks until the main thread has handled the first one.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiChengliClickListener2 extends DebouncingOnClickListener {
    final YeweihuiChengliLiuchengActivity_ViewBinding binding;
    final YeweihuiChengliLiuchengActivity activity;

    YeweihuiChengliClickListener2(YeweihuiChengliLiuchengActivity_ViewBinding viewBinding, YeweihuiChengliLiuchengActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onClick(p);
    }
}
