/*
 * ButterKnife DebouncingOnClickListener that forwards clicks to the activity's onClick. The
 * debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PoliceDetailClickListener extends DebouncingOnClickListener {
    final PoliceAndPeopleInteractionDetailActivity_ViewBinding binding;
    final PoliceAndPeopleInteractionDetailActivity activity;

    PoliceDetailClickListener(PoliceAndPeopleInteractionDetailActivity_ViewBinding target,
            PoliceAndPeopleInteractionDetailActivity p) {
        binding = target;
        activity = p;
    }

    @Override
    public void doClick(View p) {
        activity.onClick(p);
    }
}
