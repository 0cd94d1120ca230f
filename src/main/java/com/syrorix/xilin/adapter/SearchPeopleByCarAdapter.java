/*
 * Lists vehicles found by a people search; each row shows the car number, brand name, owner name
 * and owner avatar. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder. Each
 * bind also attaches a click listener that holds the row position, so the shared ItemClickListener
 * learns which vehicle was picked. Swapping the list does not refresh the rows by itself, and a
 * null list shows no rows.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.VehicleListResponse.Vehicle;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class SearchPeopleByCarAdapter extends RecyclerView.Adapter<SearchPeopleByCarAdapter.CommonSelectViewHolder> {

    List<Vehicle> items = null;

    ItemClickListener listener;

    public SearchPeopleByCarAdapter(List<Vehicle> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List<Vehicle> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(CommonSelectViewHolder view, int position) {
        // A fresh listener on each bind keeps the reported position in step with recycled rows.
        view.itemView.setOnClickListener(new CarSearchClickListener(this, position));
        Vehicle vehicle = items.get(position);
        // getBrand() and getUser() are chained without checks, so each vehicle must carry both a
        // brand and a user.
        view.brandName.setText(vehicle.getBrand().getName());
        view.carNum.setText(vehicle.getCarNum());
        view.userName.setText(vehicle.getUser().getName());
        // The avatar URL comes from the vehicle's user and goes into the row's image view, using
        // the item view's context.
        ImageLoader2.loadRoundedUrl(view.itemView.getContext(), vehicle.getUser().getAvatar(), view.userHeaderImg);
    }

    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_people_by_car, parent, false);
        return new CommonSelectViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder never reads it.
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
    public void setData(List<Vehicle> items) {
        this.items = items;
    }
}
