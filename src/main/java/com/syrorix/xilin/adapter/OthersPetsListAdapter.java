/*
 * Shows a list of pets in a RecyclerView, one row per entry of the list passed to the constructor.
 * onCreateViewHolder inflates the row layout, and the holder's constructor fills its view fields
 * through ButterKnife. onBindViewHolder then sets the photo, name and breed name for a position
 * and attaches a click handler built from this adapter and that position. The adapter keeps the
 * caller's list itself, so the list must not change without the adapter being notified.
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
import com.syrorix.xilin.bean.UserDetail;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;

public class OthersPetsListAdapter extends RecyclerView.Adapter<OthersPetsListAdapter.PetListViewHolder> {
    /**
     * Null is allowed. getItemCount then reports 0, so no row is ever bound.
     */
    List<UserDetail.Pet> pets = null;
    ItemClickListener listener;

    public OthersPetsListAdapter(List<UserDetail.Pet> pets, ItemClickListener listener) {
        this.pets = pets;
        this.listener = listener;
    }

    @Override
    public PetListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.others_pet_list_item, parent, false);
        return new PetListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PetListViewHolder holder, int position) {
        // The handler captures the position as of this bind. A recycled row gets a new handler on
        // every bind, which replaces the old one.
        holder.itemView.setOnClickListener(new OthersPetsClickListener(this, position));

        ImageLoader2.loadBannerUrl(holder.itemView.getContext(), pets.get(position).getPhoto(), holder.headerImg);
        holder.petName.setText(pets.get(position).getName());
        // Each pet must have a non-null breed, or this line throws a NullPointerException.
        holder.petSpecies.setText(pets.get(position).getBreed().getName());
    }

    @Override
    public int getItemCount() {
        if (this.pets != null) {
            return this.pets.size();
        } else {
            return 0;
        }
    }

    static class PetListViewHolder extends RecyclerView.ViewHolder {

        ImageView headerImg;
        TextView petName;
        TextView petSpecies;

        public PetListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
