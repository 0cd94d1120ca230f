/*
 * Forwards each click that passes Butter Knife's debouncing to CaiwuPaymentFabuActivity.onClick,
 * along with the clicked view. The base class filters out rapid repeat clicks before doClick runs.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class CaiwuPaymentClickListener extends butterknife.internal.DebouncingOnClickListener {
    final CaiwuPaymentFabuActivity_ViewBinding binding;
    final CaiwuPaymentFabuActivity activity;

    CaiwuPaymentClickListener(CaiwuPaymentFabuActivity_ViewBinding binding, CaiwuPaymentFabuActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
