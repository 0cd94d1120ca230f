/*
 * Wires the empty-row holder of LinliFuwuListAdapter to its layout: the constructor finds the
 * emptyImage view by id and stores it in the holder, and unbind clears it again.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class LinliFuwuListAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private LinliFuwuListAdapter.EmptyViewHolder target;

  public LinliFuwuListAdapter$EmptyViewHolder_ViewBinding(LinliFuwuListAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.emptyImage, "field 'emptyImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LinliFuwuListAdapter.EmptyViewHolder target = this.target;
    // Unbinding a second time finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyImage = null;
  }
}
