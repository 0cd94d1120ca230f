/*
 * Lists User.VihiclesBean entries, one row each, using PetListViewHolder and its pet-named fields.
 * petName shows the vehicle number, and petSpecies shows the parking space behind a fixed prefix.
 * Every bind attaches a click and a long-click listener built from this adapter and the row
 * position. A null list is treated as empty.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class NewCarListAdapter extends RecyclerView.Adapter<NewCarListAdapter.PetListViewHolder> {
    List<User.VihiclesBean> vehicles = null;
    ItemClickListener clickListener = null;
    ItemClickListener longClickListener = null;

    public NewCarListAdapter(List<User.VihiclesBean> vehicles, ItemClickListener clickListener, ItemClickListener longClickListener) {
        this.vehicles = vehicles;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public void onBindViewHolder(PetListViewHolder holder, int position) {
        // Listeners are rebuilt on every bind, so a recycled row always carries the position it
        // now shows.
        holder.itemView.setOnClickListener(new NewCarListClickListener(this, position));
        holder.itemView.setOnLongClickListener(new NewCarListLongClickListener(this, position));

        holder.petName.setText(vehicles.get(position).getVehicleNumber());
        // The parking space is appended after a fixed label, and a null value is concatenated as
        // the text "null".
        holder.petSpecies.setText("车位号：" + vehicles.get(position).getParkingSpace());
    }

    @Override
    public PetListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opened_car_list_pet_list, parent, false);
        return new PetListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Null yields 0 rows, so onBindViewHolder never indexes a null list.
        if (vehicles != null) {
            return vehicles.size();
        } else {
            return 0;
        }
    }

    static class PetListViewHolder extends RecyclerView.ViewHolder {
        TextView petName;
        TextView petSpecies;

        public PetListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
