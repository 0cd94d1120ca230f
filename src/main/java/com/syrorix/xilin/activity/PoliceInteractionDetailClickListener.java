/*
 * Debounced click handler that passes every accepted click straight to
 * PoliceAndPeopleInteractionDetailActivity.onClick(view); ButterKnife's DebouncingOnClickListener
 * drops rapid repeat taps before doClick is reached.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PoliceInteractionDetailClickListener extends butterknife.internal.DebouncingOnClickListener {
    final PoliceAndPeopleInteractionDetailActivity_ViewBinding binding;

    final PoliceAndPeopleInteractionDetailActivity activity;

    PoliceInteractionDetailClickListener(PoliceAndPeopleInteractionDetailActivity_ViewBinding binding, PoliceAndPeopleInteractionDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
