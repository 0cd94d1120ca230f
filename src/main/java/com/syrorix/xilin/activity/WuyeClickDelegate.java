/*
 * Forwards clicks to WuyeActivity.onClick after ButterKnife's DebouncingOnClickListener drops
 * rapid repeat taps. The binding field is stored but never read here.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WuyeClickDelegate extends DebouncingOnClickListener {
    final WuyeActivity_ViewBinding binding;
    final WuyeActivity activity;

    WuyeClickDelegate(WuyeActivity_ViewBinding binding, WuyeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
