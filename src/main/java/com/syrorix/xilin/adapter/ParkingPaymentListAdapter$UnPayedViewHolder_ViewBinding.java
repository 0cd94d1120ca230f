/*
 * Binds the eleven views of an unpaid parking bill row to the fields of a
 * ParkingPaymentListAdapter.UnPayedViewHolder. The set matches the paid row, except that a payNow
 * view takes the place of the pay time and pay type views. ButterKnife.bind in the holder's
 * constructor creates this binding, and unbind clears the fields exactly once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;

public class ParkingPaymentListAdapter$UnPayedViewHolder_ViewBinding implements Unbinder {
  private ParkingPaymentListAdapter.UnPayedViewHolder target;

  public ParkingPaymentListAdapter$UnPayedViewHolder_ViewBinding(
      ParkingPaymentListAdapter.UnPayedViewHolder target, View source) {
    this.target = target;

    // The ids are shared with the paid row. This lookup succeeds only if the unpaid layout
    // declares each of them, with the same view types.
    target.wuyefeiIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.wuyefei_icon, "field 'wuyefeiIcon'", ImageView.class);
    target.payState = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pay_state, "field 'payState'", TextView.class);
    target.houseNoTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.houseNo_tips, "field 'houseNoTips'", TextView.class);
    target.parkingPlaceNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parking_place_num, "field 'parkingPlaceNum'", TextView.class);
    target.vehicleNumTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vehicle_num_tips, "field 'vehicleNumTips'", TextView.class);
    target.vehicleNum = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.vehicle_num, "field 'vehicleNum'", TextView.class);
    target.billTimeTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bill_time_tips, "field 'billTimeTips'", TextView.class);
    target.billTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bill_time, "field 'billTime'", TextView.class);
    target.payAcountTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pay_acount_tips, "field 'payAcountTips'", TextView.class);
    target.payAcount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pay_acount, "field 'payAcount'", TextView.class);
    // payNow is the only view the paid binding lacks. The adapter attaches the pay handler to it.
    target.payNow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pay_now, "field 'payNow'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkingPaymentListAdapter.UnPayedViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are all null, so any later bind through it throws.
    target.wuyefeiIcon = null;
    target.payState = null;
    target.houseNoTips = null;
    target.parkingPlaceNum = null;
    target.vehicleNumTips = null;
    target.vehicleNum = null;
    target.billTimeTips = null;
    target.billTime = null;
    target.payAcountTips = null;
    target.payAcount = null;
    target.payNow = null;
  }
}
