/*
 * Looks up nine text views and two relative layouts by id in a seek-help order row and stores them
 * in MySeekHelpOrderListAdapter's holder. That holder's constructor creates this object through
 * ButterKnife.bind. The adapter switches between the two layouts: one is shown with the response
 * count, the other with the service user name. Unbind nulls all eleven fields.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class MySeekHelpOrderListAdapter$MySeekHelpOrderViewHolder_ViewBinding implements Unbinder {
  private MySeekHelpOrderListAdapter.MySeekHelpOrderViewHolder target;

  public MySeekHelpOrderListAdapter$MySeekHelpOrderViewHolder_ViewBinding(MySeekHelpOrderListAdapter.MySeekHelpOrderViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if
    // item_my_seek_help_order_list lacks the id or holds a view of another class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.serviceTime = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'serviceTime'", TextView.class);
    target.serviceUserName = Utils.findRequiredViewAsType(source, R.id.service_user_name, "field 'serviceUserName'", TextView.class);
    target.serviceReward = Utils.findRequiredViewAsType(source, R.id.service_reward, "field 'serviceReward'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", TextView.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", TextView.class);
    target.responseNum = Utils.findRequiredViewAsType(source, R.id.response_num, "field 'responseNum'", TextView.class);
    target.opBtn = Utils.findRequiredViewAsType(source, R.id.op_btn, "field 'opBtn'", TextView.class);
    // responseInfo and responseUserOps are cast to RelativeLayout, so changing either container's
    // class in the layout makes binding fail when a row is created.
    target.responseInfo = Utils.findRequiredViewAsType(source, R.id.response_info, "field 'responseInfo'", RelativeLayout.class);
    target.responseUserOps = Utils.findRequiredViewAsType(source, R.id.response_user_ops, "field 'responseUserOps'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MySeekHelpOrderListAdapter.MySeekHelpOrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a later unbind call throw rather than clear the fields again.
    this.target = null;

    target.title = null;
    target.state = null;
    target.serviceTime = null;
    target.serviceUserName = null;
    target.serviceReward = null;
    target.btn1 = null;
    target.btn2 = null;
    target.responseNum = null;
    target.opBtn = null;
    target.responseInfo = null;
    target.responseUserOps = null;
  }
}
