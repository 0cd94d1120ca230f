/*
 * Attaches and detaches the ten views of PaymentRecordListAdapter.BillViewHolder. ButterKnife.bind
 * builds it from the holder's constructor. It looks up each view in the row by resource id and
 * assigns it with the declared type. unbind undoes all ten assignments, once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class PaymentRecordListAdapter$BillViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what makes a repeated unbind fail.
     */
    private PaymentRecordListAdapter.BillViewHolder target;

    public PaymentRecordListAdapter$BillViewHolder_ViewBinding(PaymentRecordListAdapter.BillViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the exception thrown when item_payment_record_list
        // lacks the id or holds a view of another class.
        target.wuyefeiIcon = Utils.findRequiredViewAsType(source, R.id.wuyefei_icon, "field 'wuyefeiIcon'", ImageView.class);
        target.payState = Utils.findRequiredViewAsType(source, R.id.pay_state, "field 'payState'", TextView.class);
        target.billTimeTips = Utils.findRequiredViewAsType(source, R.id.bill_time_tips, "field 'billTimeTips'", TextView.class);
        target.billTime = Utils.findRequiredViewAsType(source, R.id.bill_time, "field 'billTime'", TextView.class);
        target.payAcountTips = Utils.findRequiredViewAsType(source, R.id.payacount_tips, "field 'payAcountTips'", TextView.class);
        target.payAcount = Utils.findRequiredViewAsType(source, R.id.payacount, "field 'payAcount'", TextView.class);
        target.payTimeTips = Utils.findRequiredViewAsType(source, R.id.paytime_tips, "field 'payTimeTips'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.paytime, "field 'payTime'", TextView.class);
        target.payTypeTips = Utils.findRequiredViewAsType(source, R.id.paytype_tips, "field 'payTypeTips'", TextView.class);
        target.payType = Utils.findRequiredViewAsType(source, R.id.paytype, "field 'payType'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentRecordListAdapter.BillViewHolder target = this.target;
        // Second and later unbind calls end here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the row's views be collected while the holder may live on.
        target.wuyefeiIcon = null;
        target.payState = null;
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
