/*
 * ButterKnife binder for the complaints list fragment: finds its XRecyclerView in the inflated
 * view and clears the field on unbind.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.syrorix.xilin.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiTousujianyiListFrg_ViewBinding implements Unbinder {
  private YeweihuiTousujianyiListFrg target;

  public YeweihuiTousujianyiListFrg_ViewBinding(YeweihuiTousujianyiListFrg target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.service_order_list is missing or is not an
    // XRecyclerView.
    target.serviceOrderList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.service_order_list, "field 'serviceOrderList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    YeweihuiTousujianyiListFrg target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.serviceOrderList = null;
  }
}
