/*
 * Connects a finance home row holder to its title label, found by id under the source view, and
 * nulls that field in unbind. A second unbind finds the target already null and throws.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CaiwuHomeListAdapter$AdminListViewHolder_ViewBinding implements Unbinder {
  private CaiwuHomeListAdapter.AdminListViewHolder target;

  public CaiwuHomeListAdapter$AdminListViewHolder_ViewBinding(CaiwuHomeListAdapter.AdminListViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    CaiwuHomeListAdapter.AdminListViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
  }
}
