/*
 * Shows a list of plain strings as service rows, one title per row, inflated from item_my_service.
 * Each bind attaches a fresh click listener that holds this adapter and the row's position. A null
 * list yields zero rows.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.MyServiceViewHolder>{
    /**
     * Kept by reference, so changes the caller makes to this list appear once the adapter is
     * notified.
     */
    List<String> items = null;
    ItemClickListener listener;

    public MyServiceAdapter(List<String> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_my_service, parent, false);
        return new MyServiceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyServiceViewHolder holder, int position) {
        // Rebuilt per bind so the position stays correct when holders are recycled.
        holder.itemView.setOnClickListener(new MyServiceItemClickListener(this, position));
        holder.title.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        if (items!=null) {
            return items.size();
        }
        return 0;
    }

    static class MyServiceViewHolder extends RecyclerView.ViewHolder{
        TextView title;

        /**
         * ButterKnife.bind fills title from the row view; the layout must contain that view or
         * binding throws.
         */
        public MyServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
