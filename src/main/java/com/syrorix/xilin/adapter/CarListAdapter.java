/*
 * Lists vehicles using PageInfo beans, where getPageIndex chooses the row kind. Index 2 gives a
 * row of three action buttons, and any other value gives a vehicle row. Vehicle rows show a
 * running number, a type label taken from getPageSize, the getKeyword text and the getSortField
 * text. Every button and row click is a listener object built with this adapter and the bound
 * position. refresh rebinds everything so those captured positions stay current.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.PageInfo;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class CarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list means no rows, so binding never indexes it.
     */
    List<PageInfo> items = null;
    ItemClickListener addCarListener;
    ItemClickListener completeListener;
    ItemClickListener completeAndNextListener;
    ItemClickListener deleteListener;

    public CarListAdapter(List<PageInfo> items,
                          ItemClickListener addCarListener,
                          ItemClickListener completeListener,
                          ItemClickListener completeAndNextListener,
                          ItemClickListener deleteListener) {
        this.items = items;
        this.addCarListener = addCarListener;
        this.completeListener = completeListener;
        this.completeAndNextListener = completeAndNextListener;
        this.deleteListener = deleteListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // getPageIndex doubles as the view type: 1 and 2 pick a layout, and other values fall back
        // to the vehicle row.
        return items.get(position).getPageIndex();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any value other than 2 ends up with a CarInfoViewHolder, either through case 1 or
        // through the fallback after the switch.
        switch (viewType) {
            case 1: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list, parent, false);
                return new CarInfoViewHolder(itemView);
            }
            case 2: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list_2, parent, false);
                return new CarOpViewHolder(itemView);
            }
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list, parent, false);
        return new CarInfoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not an action row must be a CarInfoViewHolder, which the fallback in
        // onCreateViewHolder guarantees.
        if (holder instanceof CarOpViewHolder) {
            CarOpViewHolder carOpViewHolder = (CarOpViewHolder) holder;
            // Each button gets its own listener class with the same captured position, so the
            // three actions stay separate.
            carOpViewHolder.addCar.setOnClickListener(new CarListClickListener(this, position));
            carOpViewHolder.complete.setOnClickListener(new CarListItemClickListener(this, position));
            carOpViewHolder.completeAndNext.setOnClickListener(new CarListSecondaryClickListener(this, position));
        } else {
            holder.itemView.setOnClickListener(new CarListPrimaryClickListener(this, position));
            CarInfoViewHolder carInfoViewHolder = (CarInfoViewHolder) holder;
            // The label counts from one. For example, position 0 shows "车辆1" and position 2 shows
            // "车辆3".
            carInfoViewHolder.order.setText("车辆" + (position + 1));
            PageInfo pageInfo = items.get(position);
            String carType = "汽车";
            // getPageSize selects the label: 2 and 3 have their own labels, and 1 or any other
            // value keeps the initial "汽车".
            switch (pageInfo.getPageSize()) {
                case 2:
                    carType = "三轮车";
                    break;
                case 1:
                    carType = "汽车";
                    break;
                case 3:
                    carType = "电瓶车";
                    break;
            }
            carInfoViewHolder.carInfo.setText(carType + ":" + pageInfo.getKeyword());
            carInfoViewHolder.parkSpace.setText("车位:" + pageInfo.getSortField());
            // The delete listener keeps the bind-time position, so after a removal the rows must
            // be rebound, for example through refresh.
            carInfoViewHolder.delete.setOnClickListener(new CarListRemoveClickListener(this, position));
        }
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    static class CarInfoViewHolder extends RecyclerView.ViewHolder {
        TextView order;
        TextView carInfo;
        TextView delete;
        TextView parkSpace;

        public CarInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class CarOpViewHolder extends RecyclerView.ViewHolder {
        TextView addCar;
        TextView complete;
        TextView completeAndNext;

        public CarOpViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /** Redraws the rows after one was removed. */
    public void refresh() {
        // A full rebind replaces every listener, so each one captures its row's new position.
        notifyDataSetChanged();
    }
}
