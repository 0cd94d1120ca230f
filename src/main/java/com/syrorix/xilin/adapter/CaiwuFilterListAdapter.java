/*
 * Lists finance filter options in a RecyclerView, one text row per CaiwuFilterItem. Each bind
 * shows the item's name, marks the label selected when the item is checked, and attaches a click
 * handler built from this adapter and the row position. The list reference is shared with the
 * caller.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.CaiwuFilterItem;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class CaiwuFilterListAdapter extends RecyclerView.Adapter<CaiwuFilterListAdapter.CommonSelectViewHolder>{

    List<CaiwuFilterItem> items = null;
    ItemClickListener listener;

    public CaiwuFilterListAdapter(List<CaiwuFilterItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CommonSelectViewHolder holder, int position){
        // The position is captured at bind time, so after the list changes a notify call is needed
        // for handlers to get current positions.
        holder.itemView.setOnClickListener(new CaiwuFilterItemClickListener(this,position));
        holder.name.setText(items.get(position).getName());
        // Setting selected on every bind stops recycled rows from keeping a previous item's
        // selected look.
        holder.name.setSelected(items.get(position).isChecked());
    }

    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        View coverView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caiwu_filter_list, parent, false);
        return new CommonSelectViewHolder(coverView);
    }

    @Override
    public int getItemCount(){
        return items != null?items.size():0;
    }

    static class CommonSelectViewHolder extends RecyclerView.ViewHolder{
        TextView name;

        public CommonSelectViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
