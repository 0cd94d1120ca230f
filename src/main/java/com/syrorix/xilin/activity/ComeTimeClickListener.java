/*
 * Forwards clicks to InviteVisitorsActivity.onViewClicked with the clicked view.
 * DebouncingOnClickListener drops clicks that come right after an accepted one and calls doClick
 * for the rest.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that passes the clicked view to the activity's onViewClicked.
 */
class ComeTimeClickListener extends DebouncingOnClickListener {
    final InviteVisitorsActivity_ViewBinding binding;
    final InviteVisitorsActivity activity;

    ComeTimeClickListener(InviteVisitorsActivity_ViewBinding target,
            InviteVisitorsActivity p) {
        binding = target;
        activity = p;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }
}
