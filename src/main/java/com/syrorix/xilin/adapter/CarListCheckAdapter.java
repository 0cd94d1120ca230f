/*
 * Shows vehicles with a selectable check mark in one row layout. Each row takes its plate number,
 * brand text and selected state from the item at its position. The row and the check mark each get
 * their own click listener built with this adapter and that position.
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

public class CarListCheckAdapter extends RecyclerView.Adapter<CarListCheckAdapter.PetListViewHolder> {
    List<User.VihiclesBean> items = null;
    ItemClickListener listener;

    public CarListCheckAdapter(List<User.VihiclesBean> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PetListViewHolder holder, final int position) {
        // The row listener holds the bind-time position and is replaced on every bind.
        holder.itemView.setOnClickListener(new CarListCheckItemClickListener(this, position));
        holder.petSpecies.setText(items.get(position).getVehicleNumber());
        holder.petName.setText(items.get(position).getBrand().getDes());
        // The check mark follows the item's own flag on every bind, so a recycled holder never
        // keeps another row's selection.
        holder.checkImg.setSelected(items.get(position).isSelected());
        // The mark has its own listener, separate from the row's, so tapping it does not go
        // through the row click.
        holder.checkImg.setOnClickListener(new CarListCheckClickListener(this, position));
    }

    @Override
    public CarListCheckAdapter.PetListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_list_check, parent, false);
        return new PetListViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    static class PetListViewHolder extends RecyclerView.ViewHolder {
        ImageView headerImg;
        TextView petName;
        TextView petSpecies;
        ImageView checkImg;

        public PetListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
