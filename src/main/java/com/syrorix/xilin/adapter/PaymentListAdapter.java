/*
 * Lists payment orders in a RecyclerView with two row forms. An order's type is its view type: 1
 * builds an unpaid row from item_payment_list_2, and any other value builds a paid row from
 * item_payment_list. Binding writes state, bill time and amount into both forms, and adds type and
 * time for paid ones. Only unpaid rows get a click target: the pay_now view, wired to a
 * PaymentItemClickListener with this adapter and the row position.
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

public class PaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    List<OrderListResponse.Order> items;
    ItemClickListener listener;
    public PaymentListAdapter(List<OrderListResponse.Order> items, ItemClickListener listener){
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list reads as no rows.
        if ( items != null ) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 1 means unpaid here; 0, 2 or any other value yields the paid layout.
        if (i == 1) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_list_2, viewGroup, false);
            return new UnPayedViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_list, viewGroup, false);
            return new PayedViewHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Feeds each order's type to onCreateViewHolder. This keeps RecyclerView from reusing a
        // paid row for an unpaid order or the reverse.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderListResponse.Order item = items.get(position);
        // Only the pay_now view is clickable; the row itself gets no listener in this adapter.
        if ( holder instanceof UnPayedViewHolder) {
            UnPayedViewHolder uHolder = (UnPayedViewHolder)holder;
            uHolder.payState.setText(item.getPayState());
            uHolder.billTime.setText(item.getBillTime());
            uHolder.payAcount.setText(item.getPayAcount());
            // The listener is replaced on each bind so a recycled pay_now view carries the
            // position of the order now shown.
            uHolder.payNow.setOnClickListener(new PaymentItemClickListener(this, position));
        } else if (holder instanceof PayedViewHolder) {
            PayedViewHolder pHolder = (PayedViewHolder)holder;
            pHolder.payState.setText(item.getPayState());
            pHolder.billTime.setText(item.getBillTime());
            pHolder.payAcount.setText(item.getPayAcount());
            pHolder.payType.setText(item.getPayType());
            pHolder.payTime.setText(item.getPayTime());
        }
    }

    /**
     * Holder for unpaid rows. Its fields are set through
     * PaymentListAdapter$UnPayedViewHolder_ViewBinding when ButterKnife.bind runs.
     */
    static class UnPayedViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.pay_now)
        TextView payNow;

        public UnPayedViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for paid rows, bound through PaymentListAdapter$PayedViewHolder_ViewBinding.
     */
    static class PayedViewHolder extends RecyclerView.ViewHolder {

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

        public PayedViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
