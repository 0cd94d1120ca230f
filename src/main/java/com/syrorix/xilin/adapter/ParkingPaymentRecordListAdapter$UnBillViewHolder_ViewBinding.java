/*
 * Fills and clears the view fields of ParkingPaymentRecordListAdapter.UnBillViewHolder.
 * ButterKnife.bind in the holder's constructor creates this object. It finds fifteen views in the
 * item by resource id and assigns each, cast to its declared type, to the matching field; unbind
 * reverses that. The set matches the billed holder's binding plus the pay_now text view.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class ParkingPaymentRecordListAdapter$UnBillViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. The null also marks the bindings as
     * already cleared.
     */
    private ParkingPaymentRecordListAdapter.UnBillViewHolder target;

    public ParkingPaymentRecordListAdapter$UnBillViewHolder_ViewBinding(ParkingPaymentRecordListAdapter.UnBillViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent from the inflated
        // layout or the found view is not of the requested class.
        target.wuyefeiIcon = Utils.findRequiredViewAsType(source, R.id.wuyefei_icon, "field 'wuyefeiIcon'", ImageView.class);
        target.payState = Utils.findRequiredViewAsType(source, R.id.pay_state, "field 'payState'", TextView.class);
        target.houseNoTips = Utils.findRequiredViewAsType(source, R.id.houseNo_tips, "field 'houseNoTips'", TextView.class);
        target.parkingPlaceNum = Utils.findRequiredViewAsType(source, R.id.parking_place_num, "field 'parkingPlaceNum'", TextView.class);
        target.vehicleNumTips = Utils.findRequiredViewAsType(source, R.id.vehical_no_tips, "field 'vehicleNumTips'", TextView.class);
        target.vehicleNum = Utils.findRequiredViewAsType(source, R.id.vehical_no, "field 'vehicleNum'", TextView.class);
        target.billTimeTips = Utils.findRequiredViewAsType(source, R.id.bill_time_tips, "field 'billTimeTips'", TextView.class);
        target.billTime = Utils.findRequiredViewAsType(source, R.id.bill_time, "field 'billTime'", TextView.class);
        target.payAcountTips = Utils.findRequiredViewAsType(source, R.id.payacount_tips, "field 'payAcountTips'", TextView.class);
        target.payAcount = Utils.findRequiredViewAsType(source, R.id.payacount, "field 'payAcount'", TextView.class);
        target.payTimeTips = Utils.findRequiredViewAsType(source, R.id.paytime_tips, "field 'payTimeTips'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.paytime, "field 'payTime'", TextView.class);
        target.payTypeTips = Utils.findRequiredViewAsType(source, R.id.paytype_tips, "field 'payTypeTips'", TextView.class);
        target.payType = Utils.findRequiredViewAsType(source, R.id.paytype, "field 'payType'", TextView.class);
        // pay_now is the one view beyond the billed variant, so item_parking_payment_record_list_2
        // must provide it.
        target.payNow = Utils.findRequiredViewAsType(source, R.id.pay_now, "field 'payNow'", TextView.class);
    }

    @Override
    public void unbind() {
        ParkingPaymentRecordListAdapter.UnBillViewHolder target = this.target;
        // A repeat call throws IllegalStateException rather than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the view fields so that any later unbind hits the check
        // above.
        this.target = null;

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
        target.payNow = null;
    }
}
