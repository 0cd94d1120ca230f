/*
 * A second debounced forwarder that calls target.onMyClick, holding the same kind of binding and
 * target as WoFrgDebouncedClick.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WoFrgDebouncedClickAlt extends DebouncingOnClickListener {
  @Override
  public void doClick(View p0) {
    target.onMyClick(p0);
  }

  WoFrgDebouncedClickAlt(woFrg_ViewBinding binding, woFrg target) {
    this.binding = binding;
    this.target = target;
  }

  final woFrg_ViewBinding binding;
  final woFrg target;
}
