/*
 * Connects a filter row holder to its single name label, looking it up by id under the source
 * view. Unbind nulls that field again and throws if called a second time, because the target is
 * already cleared.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class CaiwuFilterListAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
  private CaiwuFilterListAdapter.CommonSelectViewHolder target;

  public CaiwuFilterListAdapter$CommonSelectViewHolder_ViewBinding(CaiwuFilterListAdapter.CommonSelectViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    CaiwuFilterListAdapter.CommonSelectViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.name = null;
  }
}
