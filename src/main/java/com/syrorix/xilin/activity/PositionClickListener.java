/*
 * Forwards clicks on views bound by PositionActivity_ViewBinding to PositionActivity.onClick,
 * passing the clicked view. DebouncingOnClickListener drops a click that comes right after
 * another, so a double tap leads to one call.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PositionClickListener extends butterknife.internal.DebouncingOnClickListener {
  final PositionActivity_ViewBinding binding;

  final PositionActivity activity;

  PositionClickListener(PositionActivity_ViewBinding binding,
      PositionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
