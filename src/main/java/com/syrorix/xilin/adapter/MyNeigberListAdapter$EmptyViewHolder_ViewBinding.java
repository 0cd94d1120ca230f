/*
 * Binds the tips text view of the empty-row holder in MyNeigberListAdapter by id, and unbind
 * clears it; unbinding twice throws IllegalStateException.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class MyNeigberListAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private MyNeigberListAdapter.EmptyViewHolder target;

  public MyNeigberListAdapter$EmptyViewHolder_ViewBinding(MyNeigberListAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    // The view must exist under this id and be a TextView, or construction fails.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }

  @Override
  public void unbind() {
    MyNeigberListAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tips = null;
  }
}
