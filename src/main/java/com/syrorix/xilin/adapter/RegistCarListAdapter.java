/*
 * RecyclerView adapter for vehicle entries, where each entry's own type chooses its row. An entry
 * of type 2 becomes a footer holding add and complete buttons. Any other entry becomes a vehicle
 * row showing the parking space and the vehicle number, with a clear icon. While binding, the
 * adapter attaches listener objects built from itself, plus the position for vehicle rows, to the
 * clickable views.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class RegistCarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<User.VihiclesBean> cars = null;

    ItemClickListener clearListener = null;

    ItemClickListener addCarListener = null;

    ItemClickListener completeListener = null;

    public RegistCarListAdapter(List<User.VihiclesBean> cars, ItemClickListener clearListener,
                                ItemClickListener addCarListener, ItemClickListener completeListener) {
        this.cars = cars;
        this.clearListener = clearListener;
        this.addCarListener = addCarListener;
        this.completeListener = completeListener;
    }

    @Override
    public int getItemCount() {
        // The footer is itself an entry in cars, so it is counted here and not added on top.
        if(cars != null) {
            return cars.size();
        } else {
            return 0;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 is the footer. Every other value, including 0 or 1, gets a vehicle row.
        if(viewType != 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regist_car_list, parent, false);
            return new CarListViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regist_car_list_2, parent, false);
            RecyclerView.ViewHolder footer = new FooterViewHolder(view);
            return footer;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Picks the branch by holder class, which matches the layout onCreateViewHolder built for
        // that type.
        if(holder instanceof CarListViewHolder) {
            // The whole row and its clear icon each get a separate listener tied to the same
            // position.
            holder.itemView.setOnClickListener(new RegistCarClickListener(this, position));
            CarListViewHolder viewHolder = (CarListViewHolder) holder;
            viewHolder.petSpecies.setText(cars.get(position).getParkingSpace());

            viewHolder.petName.setText(cars.get(position).getVehicleNumber());

            viewHolder.clear.setOnClickListener(new RegistCarItemClickListener(this, position));
        } else if(holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder)holder;
            // The footer buttons take no position; their listeners receive only this adapter.
            footerViewHolder.addCar.setOnClickListener(new RegistCarListPrimaryClickListener(this));

            footerViewHolder.completeRegist.setOnClickListener(new RegistCarListSecondaryClickListener(this));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the entry itself, so a footer appears only where an entry reports
        // type 2. cars must not be null when this runs.
        return cars.get(position).getType();
    }

    static class CarListViewHolder extends RecyclerView.ViewHolder {

        TextView petName;

        TextView petSpecies;

        ImageView clear;

        public CarListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView addCar;

        TextView completeRegist;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
