/*
 * Stores the title TextView of an interest row in the holder when constructed, and nulls it on
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IntristsSelectAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
  private IntristsSelectAdapter.CommonSelectViewHolder target;

  public IntristsSelectAdapter$CommonSelectViewHolder_ViewBinding(IntristsSelectAdapter.CommonSelectViewHolder target,
      View source) {
    this.target = target;

    // Throws if the interest row layout lacks this id or the view there is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    IntristsSelectAdapter.CommonSelectViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
  }
}
