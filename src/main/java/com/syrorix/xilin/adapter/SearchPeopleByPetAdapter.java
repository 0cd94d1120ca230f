/*
 * Lists pets found by a people search and reuses the vehicle search row layout. The carNum view
 * shows the pet name and the brandName view shows the variety name, next to the owner's name and
 * avatar. Each bind attaches a click listener holding the row position for the shared
 * ItemClickListener. A null list shows no rows, and replacing the list needs a separate refresh.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.PetListResponse.Pet;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class SearchPeopleByPetAdapter extends RecyclerView.Adapter<SearchPeopleByPetAdapter.CommonSelectViewHolder> {

    List<Pet> items = null;

    ItemClickListener listener;

    public SearchPeopleByPetAdapter(List<Pet> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List<Pet> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(CommonSelectViewHolder view, int position) {
        // A new listener on each bind, so a recycled row reports the position it now shows.
        view.itemView.setOnClickListener(new PetSearchClickListener(this, position));
        Pet pet = items.get(position);
        // getVariety() and getUser() are chained without checks, so every pet needs both a variety
        // and a user.
        view.brandName.setText(pet.getVariety().getName());
        view.carNum.setText(pet.getPetName());
        view.userName.setText(pet.getUser().getName());
        ImageLoader2.loadRoundedUrl(view.itemView.getContext(), pet.getUser().getAvatar(), view.userHeaderImg);
    }

    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same layout as the vehicle search adapter, which is why the holder's fields
        // keep the vehicle names.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_people_by_car, parent, false);
        return new CommonSelectViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    static class CommonSelectViewHolder extends RecyclerView.ViewHolder {

        TextView carNum;

        TextView brandName;

        TextView userName;

        ImageView userHeaderImg;

        public CommonSelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /** Same as setItems: only replaces the list; the caller refreshes the adapter. */
    public void setData(List<Pet> items) {
        this.items = items;
    }
}
