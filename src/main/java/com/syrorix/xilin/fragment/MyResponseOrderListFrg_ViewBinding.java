/*
 * ButterKnife binding that finds the XRecyclerView in the inflated layout and stores it in the
 * list fragment's field. unbind clears the field and throws if called twice.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyResponseOrderListFrg_ViewBinding implements Unbinder {
  private MyResponseOrderListFrg target;

  public MyResponseOrderListFrg_ViewBinding(MyResponseOrderListFrg target, View source) {
    this.target = target;

    target.serviceOrderList = Utils.findRequiredViewAsType(source, R.id.service_order_list, "field 'serviceOrderList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyResponseOrderListFrg target = this.target;
    // A null target shows the bindings were already cleared, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceOrderList = null;
  }
}
