/*
 * Forwards clicks to VisitorsInformationEditActivity.onViewClicked with the clicked view.
 * DebouncingOnClickListener drops a tap that follows another too closely.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VisitorsInformationClickListener extends DebouncingOnClickListener {

    final VisitorsInformationEditActivity_ViewBinding target;
    final VisitorsInformationEditActivity owner;

    VisitorsInformationClickListener(VisitorsInformationEditActivity_ViewBinding binding,
                                     VisitorsInformationEditActivity owner) {
        this.target = binding;
        this.owner = owner;
    }

    @Override
    public void doClick(View v) {
        owner.onViewClicked(v);
    }

}
