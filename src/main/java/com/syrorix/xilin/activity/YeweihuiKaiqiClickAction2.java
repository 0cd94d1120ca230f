/*
 * A Butter Knife debounced click handler that sends each accepted click on the first step of
 * opening the committee to the activity's onClick.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiKaiqiClickAction2 extends butterknife.internal.DebouncingOnClickListener {
    final YeweihuiKaiqiFirstStepActivity_ViewBinding binding;
    final YeweihuiKaiqiFirstStepActivity activity;

    YeweihuiKaiqiClickAction2(YeweihuiKaiqiFirstStepActivity_ViewBinding binding, YeweihuiKaiqiFirstStepActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
