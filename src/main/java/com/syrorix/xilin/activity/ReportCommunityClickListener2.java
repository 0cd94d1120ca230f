/*
 * Butter Knife debouncing click listener built by the ReportCommunityActivity binding. doClick
 * forwards the clicked view to the activity's onClick, and the base class drops repeat clicks that
 * arrive before the previous one is handled.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportCommunityClickListener2 extends DebouncingOnClickListener {
    final ReportCommunityActivity_ViewBinding binding;
    final ReportCommunityActivity activity;

    ReportCommunityClickListener2(ReportCommunityActivity_ViewBinding reportCommunityActivity_ViewBinding, ReportCommunityActivity reportCommunityActivity) {
        binding = reportCommunityActivity_ViewBinding;
        activity = reportCommunityActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
