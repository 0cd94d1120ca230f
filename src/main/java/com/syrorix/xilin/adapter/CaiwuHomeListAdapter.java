/*
 * Shows a list of integers in a RecyclerView, one title row per value, each with a click handler
 * built from this adapter and the row's position. A null list is treated as empty by getItemCount.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class CaiwuHomeListAdapter extends RecyclerView.Adapter<CaiwuHomeListAdapter.AdminListViewHolder>{

    List<Integer> items = null;
    ItemClickListener listener;

    public CaiwuHomeListAdapter(List<Integer> items,ItemClickListener listener){
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(AdminListViewHolder holder,int position){
        holder.itemView.setOnClickListener(new CaiwuHomeItemClickListener(this,position));
        // String.valueOf receives the Integer as an Object, so 12 shows as "12" and a null entry
        // as "null"; the leading empty string does not change the text.
        holder.title.setText(""+String.valueOf(items.get(position)));
    }

    @Override
    public int getItemCount(){
        return items != null?items.size():0;
    }

    @Override
    public AdminListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View coverView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caiwu_home_list, parent, false);
        return new AdminListViewHolder(coverView);
    }

    static class AdminListViewHolder extends RecyclerView.ViewHolder{
        TextView title;

        public AdminListViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
