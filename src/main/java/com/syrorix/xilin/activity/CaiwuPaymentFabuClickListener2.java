/*
 * Debounced click listener that calls CaiwuPaymentFabuActivity.onClick() with no arguments, so the
 * activity is not told which bound view was tapped; the ButterKnife base class filters rapid
 * repeat clicks before doClick runs.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CaiwuPaymentFabuClickListener2 extends DebouncingOnClickListener {
    final CaiwuPaymentFabuActivity_ViewBinding binding;
    final CaiwuPaymentFabuActivity activity;

    CaiwuPaymentFabuClickListener2(CaiwuPaymentFabuActivity_ViewBinding caiwupaymentfabuactivity_ViewBinding, CaiwuPaymentFabuActivity caiwupaymentfabuactivity) {
        this.binding = caiwupaymentfabuactivity_ViewBinding;
        this.activity = caiwupaymentfabuactivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick();
    }
}
