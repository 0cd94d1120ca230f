/*
 * Binds the title bar and the court list RecyclerView of the category picker and nulls both on
 * unbind; target is dropped first, so a second unbind throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class ServiceCategorySelectActivity_ViewBinding implements Unbinder {
  private ServiceCategorySelectActivity target;

  public ServiceCategorySelectActivity_ViewBinding(ServiceCategorySelectActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source,
        R.id.title, "field 'title'", CustTitle.class);
    // courtList is the RecyclerView the picker fills, either from intent data or from a server
    // reply.
    target.courtList = Utils.findRequiredViewAsType(source,
        R.id.court_list, "field 'courtList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceCategorySelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.courtList = null;
  }
}
