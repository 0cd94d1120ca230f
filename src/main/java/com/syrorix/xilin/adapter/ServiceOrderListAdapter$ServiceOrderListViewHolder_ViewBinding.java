/*
 * Fills the view fields of a ServiceOrderListAdapter.ServiceOrderListViewHolder from its row
 * layout and later clears them. The constructor looks up each view by id under the given source
 * view and stores it on the holder. unbind then drops the same nine references, and it can run
 * only once per instance because it first clears its own target.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ServiceOrderListAdapter$ServiceOrderListViewHolder_ViewBinding implements Unbinder {
  private ServiceOrderListAdapter.ServiceOrderListViewHolder target;

  /**
   * Each lookup throws if the id is not found under source or the view is not of the requested
   * class, and the quoted field name goes into that error message.
   */
  public ServiceOrderListAdapter$ServiceOrderListViewHolder_ViewBinding(ServiceOrderListAdapter.ServiceOrderListViewHolder target,
      View source) {
    this.target = target;

    target.userHeader = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.user_header, "field 'userHeader'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.costs = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.costs, "field 'costs'", TextView.class);
    target.userInfo = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.user_info, "field 'userInfo'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.order_state, "field 'orderState'", TextView.class);
    target.dealNum = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.deal_num, "field 'dealNum'", TextView.class);
    target.totalCosts = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.total_costs, "field 'totalCosts'", TextView.class);
    target.opBtn1 = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.op_btn1, "field 'opBtn1'", TextView.class);
    target.opBtn2 = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.op_btn2, "field 'opBtn2'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceOrderListAdapter.ServiceOrderListViewHolder target = this.target;
    // Clearing target before touching the fields makes a second unbind call fail here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeader = null;
    target.title = null;
    target.costs = null;
    target.userInfo = null;
    target.orderState = null;
    target.dealNum = null;
    target.totalCosts = null;
    target.opBtn1 = null;
    target.opBtn2 = null;
  }
}
