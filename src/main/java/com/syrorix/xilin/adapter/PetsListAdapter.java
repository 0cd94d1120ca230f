/*
 * Shows pets in a RecyclerView, one row per User.PetsBean, with a photo, the name, the breed
 * description and a switch for the pet's public flag. onCreateViewHolder inflates a row whose
 * holder fills its views through ButterKnife. onBindViewHolder copies the pet at that position
 * into those views and hands row taps and switch changes to listener objects built with the
 * adapter and the position.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;
import com.syrorix.xilin.R;

public class PetsListAdapter extends RecyclerView.Adapter<PetsListAdapter.PetListViewHolder> {

    /**
     * May be null; getItemCount then reports 0, so no row is bound.
     */
    List<User.PetsBean> pets = null;
    ItemClickListener listener;



    public PetsListAdapter(List<User.PetsBean> pets, ItemClickListener listener) {
        this.pets = pets;
        this.listener = listener;
         }

    @Override
    public void onBindViewHolder(@NonNull PetListViewHolder holder, int position) {
        // A new listener is attached on every bind, so a recycled row never keeps the position of
        // the pet it showed before.
        holder.itemView.setOnClickListener(new PetsClickListener(this, position));
        ImageLoader2.loadBannerUrl(holder.itemView.getContext(),
                pets.get(position).getPhoto(), holder.headerImg);

        holder.petName.setText(pets.get(position).getName() );
        holder.petSpecies.setText(pets.get(position).getBreed().getDes() );

        // The switch is on only when isPublic is exactly "0"; null or any other value leaves it
        // off. The no-event setter runs before the new change listener is attached, so rebinding a
        // row doesn't report a toggle.
        holder.petOpenSwitch
                .setCheckedImmediatelyNoEvent("0".equals(pets.get(position).getIsPublic()));

        holder.petOpenSwitch.setOnCheckedChangeListener(new PetPublicToggleListener(this,position));


    }

    @NonNull
    @Override
    public PetListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pets_list, parent, false);
        return new PetListViewHolder(v);
    }

    @Override
    public int getItemCount() {
        if (pets != null) {
            return pets.size();
        } else {
            return 0;
        }
    }

    static class PetListViewHolder extends RecyclerView.ViewHolder {

        ImageView headerImg;
        TextView petName;
        TextView petSpecies;
        SwitchButton petOpenSwitch;

        public PetListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
