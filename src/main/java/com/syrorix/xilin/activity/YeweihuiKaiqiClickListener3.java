/*
 * Forwards clicks on views bound by YeweihuiKaiqiActivity_ViewBinding to the activity's onClick
 * with the clicked view, while the ButterKnife debouncing base drops repeated clicks arriving in
 * quick succession.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YeweihuiKaiqiClickListener3 extends DebouncingOnClickListener {
    final YeweihuiKaiqiActivity_ViewBinding binding;
    final YeweihuiKaiqiActivity activity;

    YeweihuiKaiqiClickListener3(YeweihuiKaiqiActivity_ViewBinding binding, YeweihuiKaiqiActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onClick(p);
    }
}
