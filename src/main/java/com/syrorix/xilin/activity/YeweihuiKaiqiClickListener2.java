/*
 * Debounced click listener that forwards each accepted click and its view to
 * YeweihuiKaiqiActivity.onClick; Butterknife's base class ignores repeat clicks arriving in quick
 * succession.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiKaiqiClickListener2 extends butterknife.internal.DebouncingOnClickListener {
    final YeweihuiKaiqiActivity_ViewBinding binding;
    final YeweihuiKaiqiActivity activity;
    YeweihuiKaiqiClickListener2(YeweihuiKaiqiActivity_ViewBinding yeweihuiKaiqiActivity_viewBinding, YeweihuiKaiqiActivity yeweihuiKaiqiActivity) {
        this.binding = yeweihuiKaiqiActivity_viewBinding;
        this.activity = yeweihuiKaiqiActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
