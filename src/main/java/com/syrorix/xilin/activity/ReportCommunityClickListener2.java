package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.a.b_2;

/**
 * Passes the clicked view on to activity.onClick unchanged, so that method can branch on which
 * view was clicked.
 */
class ReportCommunityClickListener2 extends b_2 {
    final ReportCommunityActivity_ViewBinding binding;
    final ReportCommunityActivity activity;

    ReportCommunityClickListener2(ReportCommunityActivity_ViewBinding reportCommunityActivity_ViewBinding, ReportCommunityActivity reportCommunityActivity) {
        binding = reportCommunityActivity_ViewBinding;
        activity = reportCommunityActivity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
