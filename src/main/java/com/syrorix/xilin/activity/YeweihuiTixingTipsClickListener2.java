/*
 * Debounced click listener that forwards each click to YeweihuiTixingTipsActivity.onClick; the
 * ButterKnife base class filters out rapid repeat clicks before calling doClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiTixingTipsClickListener2 extends DebouncingOnClickListener {
    YeweihuiTixingTipsActivity_ViewBinding binding;
    YeweihuiTixingTipsActivity activity;
    YeweihuiTixingTipsClickListener2(YeweihuiTixingTipsActivity_ViewBinding b,
                                   YeweihuiTixingTipsActivity a) {
        binding = b;
        activity = a;
    }
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
