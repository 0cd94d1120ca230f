/*
 * Lists the given vehicles in a RecyclerView, where each vehicle's getType picks the row form.
 * Type 2 gives an empty placeholder row, and any other value gives a row with the plate number and
 * parking space. Every row, the placeholder included, gets a click listener that carries its
 * position.
 */
package com.syrorix.xilin.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class OpenedCarListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null is allowed and shown as zero rows.
     */
    List<User.VihiclesBean> vehicles = null;
    ItemClickListener clickListener = null;

    public OpenedCarListAdapter(List<User.VihiclesBean> vehicles, ItemClickListener clickListener) {
        this.vehicles = vehicles;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        if (vehicles != null) return vehicles.size();
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 and unknown types both use the vehicle layout, so only 2 selects the placeholder.
        switch (viewType) {
            case 1:
                return new PetListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opened_car_list_pet_list, parent, false));
            case 2:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opened_car_list_empty, parent, false));
        }
        return new PetListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opened_car_list_pet_list, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Set before the holder check so placeholder rows are clickable as well.
        holder.itemView.setOnClickListener(new OpenedCarClickListener(this, position));
        if (holder instanceof PetListViewHolder) {
            PetListViewHolder petListViewHolder = (PetListViewHolder) holder;
            petListViewHolder.petName.setText(vehicles.get(position).getVehicleNumber());
            // The second line is a fixed parking-space label followed by the value from
            // getParkingSpace.
            petListViewHolder.petSpecies.setText("车位号：" + vehicles.get(position).getParkingSpace());
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder vh = (EmptyViewHolder) holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The vehicle's own type field feeds the switch in onCreateViewHolder.
        return vehicles.get(position).getType();
    }

    /**
     * Placeholder row holder with no bound fields.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class PetListViewHolder extends RecyclerView.ViewHolder {
        TextView petName;
        TextView petSpecies;

        public PetListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
