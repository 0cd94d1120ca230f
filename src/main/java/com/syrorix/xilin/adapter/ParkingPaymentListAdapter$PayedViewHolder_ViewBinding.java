/*
 * Binds the fourteen views of a paid parking bill row to the fields of a
 * ParkingPaymentListAdapter.PayedViewHolder. These are an icon, a state text, and label and value
 * texts for the parking place, vehicle, bill time, amount, pay time and pay type. ButterKnife.bind
 * in the holder's constructor creates this binding. The constructor looks up each view by id in
 * the inflated row, and unbind clears every field once. The list of ids here must match the paid
 * row layout.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;

public class ParkingPaymentListAdapter$PayedViewHolder_ViewBinding implements Unbinder {
  private ParkingPaymentListAdapter.PayedViewHolder target;

  public ParkingPaymentListAdapter$PayedViewHolder_ViewBinding(
      ParkingPaymentListAdapter.PayedViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout has no view with this id or the view has another type. The
    // quoted text names the field in that error. A single missing id makes creating the holder
    // fail.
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
    target.payTimeTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pay_time_tips, "field 'payTimeTips'", TextView.class);
    target.payTime = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
    target.payTypeTips = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pay_type_tips, "field 'payTypeTips'", TextView.class);
    target.payType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkingPaymentListAdapter.PayedViewHolder target = this.target;
    // target doubles as the bound flag. Once it is null, a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are nulled so the holder no longer refers to the row's views. Using the
    // holder after this throws NullPointerException on any view access.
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
    target.payTimeTips = null;
    target.payTime = null;
    target.payTypeTips = null;
    target.payType = null;
  }
}
