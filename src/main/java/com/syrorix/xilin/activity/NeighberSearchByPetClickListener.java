/*
 * Butter Knife listener created with the view binding and the activity. It keeps both references
 * but reads only the activity, and it passes the received view along unchanged.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced: a tap arriving before the previous one is handled is dropped. The view is forwarded
 * to onViewClicked.
 */
class NeighberSearchByPetClickListener extends DebouncingOnClickListener {
  final NeighberSearchActivity_ViewBinding binding;

  final NeighberSearchActivity activity;

  NeighberSearchByPetClickListener(final NeighberSearchActivity_ViewBinding binding,
      final NeighberSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View p0) {
    this.activity.onViewClicked(p0);
  }
}
