/*
 * Lists parking bills in a RecyclerView with two row layouts chosen per item. getItemViewType
 * returns each bill's type, and onCreateViewHolder maps that type to either the unpaid or the paid
 * layout and holder. onBindViewHolder then tells the two apart by holder class and fills the
 * matching fields. Only unpaid rows get a pay button handler, built from this adapter and the row
 * position. RecyclerView calls getItemViewType before creating or reusing a holder, so the type
 * and the holder class stay matched.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.OrderListResponse;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;

public class ParkingPaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null is allowed for an empty list. getItemCount then returns 0, so getItemViewType and
     * onBindViewHolder are never called with a position.
     */
    List<OrderListResponse.Order> orders = null;

    /**
     * Kept here so the pay button handler can reach it through the adapter.
     */
    ItemClickListener listener;

    public ParkingPaymentListAdapter(List<OrderListResponse.Order> orders, ItemClickListener listener) {
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (this.orders != null) {
            return this.orders.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 1 is an unpaid entry with a pay button
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.parking_list_unpayed_item, parent, false);
            return new UnPayedViewHolder(view);
        } else {
            // Every other type value, such as 0 or 2, gets the paid layout and holder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.parking_list_payed_item, parent, false);
            return new PayedViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the bill's state, so only the value 1 (unpaid) selects the unpaid
        // layout.
        return orders.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not a second type lookup, picks the branch below. The two agree
        // because the holder was created or reused for this position's view type.
        OrderListResponse.Order order = orders.get(position);
        if (holder instanceof UnPayedViewHolder) {
            // The unpaid layout has no pay time or pay type views, so only the bill fields shared
            // with the paid row are set.
            UnPayedViewHolder vh = (UnPayedViewHolder) holder;
            vh.payState.setText(order.getPayState());
            vh.billTime.setText(order.getBillTime());
            vh.payAcount.setText(order.getActualPay());
            vh.parkingPlaceNum.setText(order.getParkingPlaceNum());
            vh.vehicleNum.setText(order.getVehicleNum());
            // A new handler is attached on each bind, so a recycled row reports the position it
            // was last bound to.
            vh.payNow.setOnClickListener(new ParkingPaymentClickListener(this, position));
        } else if (holder instanceof PayedViewHolder) {
            // Paid rows also show the pay type and pay time, and they get no click handler.
            PayedViewHolder vh = (PayedViewHolder) holder;
            vh.payState.setText(order.getPayState());
            vh.billTime.setText(order.getBillTime());
            vh.payAcount.setText(order.getActualPay());
            vh.payType.setText(order.getPayType());
            vh.payTime.setText(order.getPayTime());
            vh.parkingPlaceNum.setText(order.getParkingPlaceNum());
            vh.vehicleNum.setText(order.getVehicleNum());
        }
    }

    /**
     * Holder for the paid row. ButterKnife.bind fills its fields through the matching
     * PayedViewHolder binding class, which must list the same fields.
     */
    static class PayedViewHolder extends RecyclerView.ViewHolder {
        ImageView wuyefeiIcon;
        TextView payState;
        TextView houseNoTips;
        TextView parkingPlaceNum;
        TextView vehicleNumTips;
        TextView vehicleNum;
        TextView billTimeTips;
        TextView billTime;
        TextView payAcountTips;
        TextView payAcount;
        TextView payTimeTips;
        TextView payTime;
        TextView payTypeTips;
        TextView payType;

        public PayedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the unpaid row. It has the same fields as the paid holder, but payNow replaces
     * the pay time and pay type fields.
     */
    static class UnPayedViewHolder extends RecyclerView.ViewHolder {
        ImageView wuyefeiIcon;
        TextView payState;
        TextView houseNoTips;
        TextView parkingPlaceNum;
        TextView vehicleNumTips;
        TextView vehicleNum;
        TextView billTimeTips;
        TextView billTime;
        TextView payAcountTips;
        TextView payAcount;
        TextView payNow;

        public UnPayedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
