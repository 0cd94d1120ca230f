/*
 * Looks up the seven text views of a response order row by id, five display fields and the two
 * action buttons btn1 and btn2, and stores them in the response adapter's
 * MySeekHelpOrderViewHolder. ButterKnife.bind in that holder's constructor creates this object,
 * and unbind clears every field.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class MyResponseOrderListAdapter$MySeekHelpOrderViewHolder_ViewBinding implements Unbinder {
  private MyResponseOrderListAdapter.MySeekHelpOrderViewHolder target;

  public MyResponseOrderListAdapter$MySeekHelpOrderViewHolder_ViewBinding(MyResponseOrderListAdapter.MySeekHelpOrderViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not a TextView, throws
    // IllegalStateException, so item_my_response_order_list must define all seven ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.serviceTime = Utils.findRequiredViewAsType(source, R.id.service_time, "field 'serviceTime'", TextView.class);
    target.serviceUserName = Utils.findRequiredViewAsType(source, R.id.service_user_name, "field 'serviceUserName'", TextView.class);
    target.serviceReward = Utils.findRequiredViewAsType(source, R.id.service_reward, "field 'serviceReward'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", TextView.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", TextView.class);
  }

  @Override
  public void unbind() {
    MyResponseOrderListAdapter.MySeekHelpOrderViewHolder target = this.target;
    // A second unbind throws here, because target is nulled before the view fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.state = null;
    target.serviceTime = null;
    target.serviceUserName = null;
    target.serviceReward = null;
    target.btn1 = null;
    target.btn2 = null;
  }
}
