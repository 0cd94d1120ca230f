/*
 * Shows vehicles from User.VihiclesBean items in one row layout, with a photo, plate number, brand
 * text and a switch. onBindViewHolder sets each row from the item at its position and attaches a
 * row click listener and a switch listener. Both listeners are built with this adapter and that
 * position.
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
import com.syrorix.xilin.util.ImageLoader2;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;
import com.syrorix.xilin.R;

public class CarListAdapterOld extends RecyclerView.Adapter<CarListAdapterOld.PetListViewHolder> {
    List<User.VihiclesBean> items = null;
    ItemClickListener listener;

    public CarListAdapterOld(List<User.VihiclesBean> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(PetListViewHolder holder, final int position) {
        // The position is fixed when the row is bound, so the listener stays correct only until
        // the list changes without a rebind.
        holder.itemView.setOnClickListener(new CarListAdapterOldClickListener(this, position));

        ImageLoader2.loadCircleUrl(holder.itemView.getContext(),
                items.get(position).getPhoto(),
                holder.headerImg);
        holder.petSpecies.setText(items.get(position).getVehicleNumber());
        holder.petName.setText(items.get(position).getBrand().getDes());
        // The switch is on only when getIsPublic is exactly "0"; null or any other value turns it
        // off. Because the setter sends no event, filling a recycled row does not trigger a change
        // callback.
        holder.petOpenSwitch.setCheckedImmediatelyNoEvent("0".equals(items.get(position).getIsPublic()));
        // The new listener replaces the recycled holder's old one, and it is attached after the
        // state is set so that state change cannot reach it.
        holder.petOpenSwitch.setOnCheckedChangeListener(new VehiclePrivacyListener(this, position));
    }

    @Override
    public CarListAdapterOld.PetListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pets_list, parent, false);
        return new PetListViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never indexes it.
        return items != null ? items.size() : 0;
    }

    static class PetListViewHolder extends RecyclerView.ViewHolder {
        ImageView headerImg;
        TextView petName;
        TextView petSpecies;
        SwitchButton petOpenSwitch;

        public PetListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
