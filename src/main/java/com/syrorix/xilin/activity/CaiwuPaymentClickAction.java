/*
 * Debounced click action that forwards the clicked view to CaiwuPaymentFabuActivity.onClick, with
 * Butter Knife's DebouncingOnClickListener deciding when doClick runs so that rapid repeat clicks
 * are dropped.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CaiwuPaymentClickAction extends DebouncingOnClickListener {
    final CaiwuPaymentFabuActivity_ViewBinding binding;
    final CaiwuPaymentFabuActivity activity;

    CaiwuPaymentClickAction(CaiwuPaymentFabuActivity_ViewBinding owner, CaiwuPaymentFabuActivity receiver){
        binding = owner;
        activity = receiver;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
