/*
 * Shows payment records in a RecyclerView with two row forms chosen by each order's type. Type 2
 * builds a billed row from item_payment_record_list, and every other type builds an unbilled row
 * from item_payment_record_list_2. Each bind attaches a PaymentRecordItemClickListener to the
 * whole row, holding this adapter and the position. It then fills bill time and amount, plus
 * payment type and time for billed rows.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.OrderListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;

public class PaymentRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<OrderListResponse.Order> items = null;
    ItemClickListener listener;
    public PaymentRecordListAdapter(List<OrderListResponse.Order> items, ItemClickListener listener){
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null items count as an empty list.
        if ( items != null ) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only type 2 is billed here, so types 0, 1 and 3 all get the unbilled layout. In
        // ParkingPaymentRecordListAdapter, by contrast, type 1 alone is unbilled.
        if ( i == 2 ) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_record_list, viewGroup, false);
            return new BillViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_record_list_2, viewGroup, false);
            return new UnBillViewHolder(v);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // The order's type drives onCreateViewHolder and keeps each recycled row within its own
        // layout.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A fresh listener per bind records the row's current position rather than the one it was
        // first bound at.
        holder.itemView.setOnClickListener(new PaymentRecordItemClickListener(this, position));

        OrderListResponse.Order item = items.get(position);
        // Unbilled rows only get bill time and amount. Their payment time, type, state and pay_now
        // views are not set.
        if ( holder instanceof UnBillViewHolder) {
            UnBillViewHolder uHolder = (UnBillViewHolder)holder;
            uHolder.billTime.setText(item.getBillTime());
            uHolder.payAcount.setText(item.getPayAcount());

        } else if (holder instanceof BillViewHolder) {
            BillViewHolder bHolder = (BillViewHolder)holder;
            bHolder.billTime.setText(item.getBillTime());
            bHolder.payAcount.setText(item.getPayAcount());
            bHolder.payType.setText(item.getPayType());
            bHolder.payTime.setText(item.getPayTime());
        }
    }

    /**
     * Holder for all types other than 2, filled by
     * PaymentRecordListAdapter$UnBillViewHolder_ViewBinding through ButterKnife.bind.
     */
    static class UnBillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.wuyefei_icon)
        ImageView wuyefeiIcon;
        @BindView(R.id.pay_state)
        TextView payState;
        @BindView(R.id.bill_time_tips)
        TextView billTimeTips;
        @BindView(R.id.bill_time)
        TextView billTime;
        @BindView(R.id.payacount_tips)
        TextView payAcountTips;
        @BindView(R.id.payacount)
        TextView payAcount;
        @BindView(R.id.paytime_tips)
        TextView payTimeTips;
        @BindView(R.id.paytime)
        TextView payTime;
        @BindView(R.id.paytype_tips)
        TextView payTypeTips;
        @BindView(R.id.paytype)
        TextView payType;
        @BindView(R.id.pay_now)
        TextView payNow;

        public UnBillViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for type 2 rows, bound the same way but without a pay_now field.
     */
    static class BillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.wuyefei_icon)
        ImageView wuyefeiIcon;
        @BindView(R.id.pay_state)
        TextView payState;
        @BindView(R.id.bill_time_tips)
        TextView billTimeTips;
        @BindView(R.id.bill_time)
        TextView billTime;
        @BindView(R.id.payacount_tips)
        TextView payAcountTips;
        @BindView(R.id.payacount)
        TextView payAcount;
        @BindView(R.id.paytime_tips)
        TextView payTimeTips;
        @BindView(R.id.paytime)
        TextView payTime;
        @BindView(R.id.paytype_tips)
        TextView payTypeTips;
        @BindView(R.id.paytype)
        TextView payType;

        public BillViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
