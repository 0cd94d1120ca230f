/*
 * Shows another user's vehicles, one row per vehicle, with a photo, the plate number and a
 * brand-plus-model line, and a click listener that carries the row position.
 */
package com.syrorix.xilin.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.UserDetail;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

/**
 * 展示其他用户的车辆
 */
public class OthersCarListAdapter extends RecyclerView.Adapter<OthersCarListAdapter.PetListViewHolder> {
    /**
     * Null shows as zero rows; binding needs each vehicle to have a non-null brand and vehicle
     * type.
     */
    List<UserDetail.Vehicle> vehicles = null;
    ItemClickListener clickListener = null;

    public OthersCarListAdapter(List<UserDetail.Vehicle> vehicles, ItemClickListener clickListener) {
        this.vehicles = vehicles;
        this.clickListener = clickListener;
    }

    @Override
    public PetListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single row form, so viewType is not consulted.
        return new PetListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_others_car_list_pet_list, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PetListViewHolder vh, int position) {
        // The listener captures the position at bind time.
        vh.itemView.setOnClickListener(new OthersCarClickListener(this, position));

        // The vehicle photo is drawn through the circular loader.
        ImageLoader2.loadCircleUrl(vh.itemView.getContext(),
                vehicles.get(position).getPhoto(), vh.headerImg);
        vh.petName.setText(vehicles.get(position).getVehicleNumber());
        // Brand name and model name are joined with no separator, so "X" and "Y" give "XY".
        vh.petSpecies.setText(vehicles.get(position).getBrand().getName() + vehicles.get(position).getVehicleType().getName());
    }

    @Override
    public int getItemCount() {
        if (vehicles != null) return vehicles.size();
        return 0;
    }

    static class PetListViewHolder extends RecyclerView.ViewHolder {
        ImageView headerImg;
        TextView petName;
        TextView petSpecies;

        public PetListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
