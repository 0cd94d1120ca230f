/*
 * Fills the four view fields of MyCallPoliceListActivity from a root view and clears them again on
 * unbind. The constructor looks up each view by id. unbind may run only once per binding.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;

public class MyCallPoliceListActivity_ViewBinding implements Unbinder {
  private MyCallPoliceListActivity target;

  /**
   * findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
   * type. The quoted field name is used in that error message.
   */
  public MyCallPoliceListActivity_ViewBinding(MyCallPoliceListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.recommandList = Utils.findRequiredViewAsType(source, R.id.recommand_list, "field 'recommandList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", NFRefreshLayout.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCallPoliceListActivity target = this.target;
    // A second unbind fails here. The stored target is cleared before the fields, so any later
    // call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recommandList = null;
    target.refreshLayout = null;
    target.emptyImage = null;
  }
}
