/*
 * Shows parking payment orders in a RecyclerView, choosing between two row layouts per order.
 * getItemViewType hands each order's type to onCreateViewHolder, which inflates the unbilled
 * layout for type 1 and the billed layout otherwise. onBindViewHolder then fills the matching
 * holder and attaches a ParkingPaymentItemClickListener to the whole row, carrying the row's
 * position. The list and the ItemClickListener are kept as passed in, and the click listener
 * receives this adapter itself.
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

public class ParkingPaymentRecordListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<OrderListResponse.Order> items = null;
    ItemClickListener listener;
    public ParkingPaymentRecordListAdapter(List<OrderListResponse.Order> items, ItemClickListener listener){
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows.
        if ( items != null ) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 1 selects the unbilled row; every other value, such as 0 or 2, falls to the
        // billed row.
        if ( i == 1 ) {
            // attachToRoot is false because the RecyclerView adds the row itself. The parent is
            // still passed so the row's layout params are resolved against it.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_parking_payment_record_list_2, viewGroup, false);
            return new UnBillViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_parking_payment_record_list, viewGroup, false);
            return new BillViewHolder(v);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // The order's own type becomes the view type. RecyclerView therefore only recycles rows
        // between orders of the same type, and onCreateViewHolder receives this value as i.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A new listener is made on every bind so it carries this row's current position. The
        // listener gets the adapter, not the order.
        holder.itemView.setOnClickListener(new ParkingPaymentItemClickListener(this, position));

        OrderListResponse.Order item = items.get(position);
        // Unbilled rows show bill time, amount, parking place and vehicle. payState, the tip
        // labels, the icon, and the payment time, type and pay_now views are not set here.
        if ( holder instanceof UnBillViewHolder ) {
            UnBillViewHolder uHolder = (UnBillViewHolder)holder;
            uHolder.billTime.setText(item.getBillTime());
            uHolder.payAcount.setText(item.getPayAcount());
            uHolder.parkingPlaceNum.setText(item.getParkingPlaceNum());
            uHolder.vehicleNum.setText(item.getVehicleNum());

        } else if ( holder instanceof BillViewHolder ) {
            BillViewHolder bHolder = (BillViewHolder)holder;
            bHolder.billTime.setText(item.getBillTime());
            bHolder.payAcount.setText(item.getPayAcount());
            bHolder.payType.setText(item.getPayType());
            bHolder.payTime.setText(item.getPayTime());
            bHolder.parkingPlaceNum.setText(item.getParkingPlaceNum());
            bHolder.vehicleNum.setText(item.getVehicleNum());
        }
    }

    /**
     * Row holder for type 1 orders. ButterKnife.bind fills its fields through
     * ParkingPaymentRecordListAdapter$UnBillViewHolder_ViewBinding.
     */
    static class UnBillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.wuyefei_icon)
        ImageView wuyefeiIcon;
        @BindView(R.id.pay_state)
        TextView payState;
        @BindView(R.id.houseNo_tips)
        TextView houseNoTips;
        @BindView(R.id.parking_place_num)
        TextView parkingPlaceNum;
        @BindView(R.id.vehical_no_tips)
        TextView vehicleNumTips;
        @BindView(R.id.vehical_no)
        TextView vehicleNum;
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
     * Row holder for every other order type, filled the same way through the BillViewHolder
     * binding. It has no pay_now field.
     */
    static class BillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.wuyefei_icon)
        ImageView wuyefeiIcon;
        @BindView(R.id.pay_state)
        TextView payState;
        @BindView(R.id.houseNo_tips)
        TextView houseNoTips;
        @BindView(R.id.parking_place_num)
        TextView parkingPlaceNum;
        @BindView(R.id.vehical_no_tips)
        TextView vehicleNumTips;
        @BindView(R.id.vehical_no)
        TextView vehicleNum;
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
