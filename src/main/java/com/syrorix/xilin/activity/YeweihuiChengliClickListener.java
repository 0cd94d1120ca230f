/*
 * Forwards clicks from the binding to the activity's onClick. ButterKnife's debouncing base drops
 * extra clicks that arrive before the first one has been handled.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiChengliClickListener extends DebouncingOnClickListener {
    final YeweihuiChengliLiuchengActivity_ViewBinding binding;
    final YeweihuiChengliLiuchengActivity activity;

    YeweihuiChengliClickListener(YeweihuiChengliLiuchengActivity_ViewBinding binding, YeweihuiChengliLiuchengActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
