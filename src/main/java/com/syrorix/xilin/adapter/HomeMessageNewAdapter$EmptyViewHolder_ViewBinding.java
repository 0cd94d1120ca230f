/*
 * Looks up the empty-state row's image view when a holder is built and nulls that field again on
 * unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class HomeMessageNewAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private HomeMessageNewAdapter.EmptyViewHolder target;

  public HomeMessageNewAdapter$EmptyViewHolder_ViewBinding(HomeMessageNewAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeMessageNewAdapter.EmptyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binder may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyImage = null;
  }
}
