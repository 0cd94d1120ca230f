/*
 * Debounced click listener that forwards each click to YeweihuiNotFoundActivity.onClick; the
 * ButterKnife base class filters out rapid repeat clicks before calling doClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiNotFoundClickListener2 extends DebouncingOnClickListener {
    YeweihuiNotFoundActivity_ViewBinding binding;
    YeweihuiNotFoundActivity activity;
    YeweihuiNotFoundClickListener2(YeweihuiNotFoundActivity_ViewBinding b,
                                   YeweihuiNotFoundActivity a) {
        binding = b;
        activity = a;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
