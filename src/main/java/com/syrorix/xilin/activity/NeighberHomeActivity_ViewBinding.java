/*
 * Binding that looks up the title, list, refresh layout, empty image and float button in the
 * source view and stores them in a NeighberHomeActivity's fields. unbind nulls those fields again.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;

public class NeighberHomeActivity_ViewBinding implements Unbinder {
  private NeighberHomeActivity target;

  public NeighberHomeActivity_ViewBinding(NeighberHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is absent or has another type, so a
    // layout lacking any of these ids fails here during construction.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.recommandList = Utils.findRequiredViewAsType(source, R.id.recommand_list, "field 'recommandList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.contact_page_refresh_layout, "field 'refreshLayout'", NFRefreshLayout.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyImage'", ImageView.class);
    target.floatButton = Utils.findRequiredViewAsType(source, R.id.float_button, "field 'floatButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    NeighberHomeActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recommandList = null;
    target.refreshLayout = null;
    target.emptyImage = null;
    target.floatButton = null;
  }
}
