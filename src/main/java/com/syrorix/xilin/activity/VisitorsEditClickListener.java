/*
 * Forwards clicks on views bound through VisitorsInformationEditActivity's ButterKnife binding to
 * its onViewClicked, which tells them apart by the View passed in; the debouncing base drops rapid
 * repeat clicks.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitorsEditClickListener extends DebouncingOnClickListener {
    final VisitorsInformationEditActivity_ViewBinding binding;
    final VisitorsInformationEditActivity activity;

    VisitorsEditClickListener(VisitorsInformationEditActivity_ViewBinding binding, VisitorsInformationEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
