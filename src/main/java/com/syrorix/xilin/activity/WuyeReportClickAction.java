/*
 * Forwards clicks on the information report screen to onViewClicked without the view, so every
 * view bound to this action gets the same handling; Butter Knife's debouncing base class drops
 * rapid repeats.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WuyeReportClickAction extends DebouncingOnClickListener {

    WuyeReportClickAction(WuyeInformationReportActivity_ViewBinding binding, WuyeInformationReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private final WuyeInformationReportActivity_ViewBinding binding;

    private final WuyeInformationReportActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
