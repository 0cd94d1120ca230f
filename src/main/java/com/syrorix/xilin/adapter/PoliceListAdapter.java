/*
 * Lists police contacts in a RecyclerView, one row per PoliceInfo, showing the icon, name, phone
 * number and organization. onCreateViewHolder inflates the row, whose holder fills its views
 * through ButterKnife. onBindViewHolder copies the item at the position into those views and, when
 * a listener was supplied, attaches a click listener built with the adapter and the position.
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

import com.syrorix.xilin.bean.PoliceListResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class PoliceListAdapter extends RecyclerView.Adapter<PoliceListAdapter.CommonSelectViewHolder> {

    private List<PoliceListResponse.PoliceInfo> items;
    ItemClickListener listener;

    public PoliceListAdapter(List<PoliceListResponse.PoliceInfo> items, ItemClickListener listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonSelectViewHolder holder, int position) {

        // With a null listener no click handler is set, so the rows are not clickable from this
        // adapter.
        if (listener != null) {
            holder.itemView.setOnClickListener(new PoliceItemClickListener(this, position));
        }

        PoliceListResponse.PoliceInfo policeInfo = items.get(position);

        ImageLoader2.loadIconUrl(holder.itemView.getContext(), policeInfo.getAvator(), holder.img);

        holder.userName.setText(policeInfo.getName());
        holder.phone.setText(policeInfo.getPhoneNumber());
        // The position view shows the organization field.
        holder.position.setText(policeInfo.getOrganization());

    }

    @NonNull
    @Override
    public CommonSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_police_list, parent, false);

        return new CommonSelectViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to index it.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    static class CommonSelectViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView userName;
        TextView phone;
        TextView position;

        public CommonSelectViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }
}
