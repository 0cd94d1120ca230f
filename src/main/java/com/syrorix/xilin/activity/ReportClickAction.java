/*
 * Passes a debounced click, with the clicked view, to the report community activity's
 * onClick(View).
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportClickAction extends DebouncingOnClickListener {
  final ReportCommunityActivity_ViewBinding binding;

  final ReportCommunityActivity activity;

  ReportClickAction(ReportCommunityActivity_ViewBinding binding,
      ReportCommunityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Clicks swallowed by the base class's debounce never reach this method.
    this.activity.onClick(view);
  }
}
