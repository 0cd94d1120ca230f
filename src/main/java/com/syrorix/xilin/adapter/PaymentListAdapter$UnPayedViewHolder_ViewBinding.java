/*
 * Binds and releases the seven views of PaymentListAdapter.UnPayedViewHolder, created when that
 * holder calls ButterKnife.bind on its row. It has no payment time or type views; pay_now is the
 * extra one.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class PaymentListAdapter$UnPayedViewHolder_ViewBinding implements Unbinder {
    private PaymentListAdapter.UnPayedViewHolder target;

    public PaymentListAdapter$UnPayedViewHolder_ViewBinding(PaymentListAdapter.UnPayedViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, citing the quoted field, when the row lacks the id or the
        // view is another class.
        target.wuyefeiIcon = Utils.findRequiredViewAsType(source, R.id.wuyefei_icon, "field 'wuyefeiIcon'", ImageView.class);
        target.payState = Utils.findRequiredViewAsType(source, R.id.pay_state, "field 'payState'", TextView.class);
        target.billTimeTips = Utils.findRequiredViewAsType(source, R.id.bill_time_tips, "field 'billTimeTips'", TextView.class);
        target.billTime = Utils.findRequiredViewAsType(source, R.id.bill_time, "field 'billTime'", TextView.class);
        target.payAcountTips = Utils.findRequiredViewAsType(source, R.id.payacount_tips, "field 'payAcountTips'", TextView.class);
        target.payAcount = Utils.findRequiredViewAsType(source, R.id.payacount, "field 'payAcount'", TextView.class);
        // The adapter attaches its pay click listener to this view, so item_payment_list_2 must
        // contain pay_now.
        target.payNow = Utils.findRequiredViewAsType(source, R.id.pay_now, "field 'payNow'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentListAdapter.UnPayedViewHolder target = this.target;
        // The target is nulled before the fields, so only the first unbind gets past this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wuyefeiIcon = null;
        target.payState = null;
        target.billTimeTips = null;
        target.billTime = null;
        target.payAcountTips = null;
        target.payAcount = null;
        target.payNow = null;
    }
}
