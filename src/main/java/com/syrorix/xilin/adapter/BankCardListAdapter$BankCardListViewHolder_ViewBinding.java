/*
 * Binds the seven views of a bank card row (bank icon, bank name, select icon and four text
 * labels) from their resource ids into a BankCardListViewHolder, and clears them on unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.syrorix.xilin.R;

public class BankCardListAdapter$BankCardListViewHolder_ViewBinding implements Unbinder {
    private BankCardListAdapter.BankCardListViewHolder target;

    /**
     * Called through ButterKnife.bind from the holder's constructor. Each lookup needs its view to
     * exist in the row with the given type, or binding stops with an error that names the field,
     * so the boundbanklistview layout must define all seven ids.
     */
    public BankCardListAdapter$BankCardListViewHolder_ViewBinding(BankCardListAdapter.BankCardListViewHolder bankCardListViewHolder, View view) {
        this.target = bankCardListViewHolder;
        bankCardListViewHolder.bankIcon = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.bank_icon, "field 'bankIcon'", ImageView.class);
        bankCardListViewHolder.bankName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.bank_name, "field 'bankName'", TextView.class);
        bankCardListViewHolder.selectIcon = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.select_icon, "field 'selectIcon'", ImageView.class);
        bankCardListViewHolder.TextView1 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_1, "field 'TextView1'", TextView.class);
        bankCardListViewHolder.TextView2 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_2, "field 'TextView2'", TextView.class);
        bankCardListViewHolder.TextView3 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_3, "field 'TextView3'", TextView.class);
        bankCardListViewHolder.TextView4 = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.text_4, "field 'TextView4'", TextView.class);
    }

    @Override
    public void unbind() {
        // drops the references to the bound views
        if (target != null) {
            target.bankIcon = null;
            target.bankName = null;
            target.selectIcon = null;
            target.TextView1 = null;
            target.TextView2 = null;
            target.TextView3 = null;
            target.TextView4 = null;
            // Clearing the target last makes a repeated unbind call skip the whole block.
            target = null;
        }
    }
}
