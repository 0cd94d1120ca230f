/*
 * Lists building items as selectable rows that show each item's name. Every bind attaches a new
 * listener holding this adapter and the row's position. The list and the callback live in
 * package-visible fields for that listener to use, and a null list gives zero rows.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class IdentitySelectAdapter extends RecyclerView.Adapter<IdentitySelectAdapter.CommonSelectViewHolder> {
    List<BuildingListBean.BuildingItem> identities=null;
    ItemClickListener itemClickListener;
    public IdentitySelectAdapter(List<BuildingListBean.BuildingItem> identities, ItemClickListener itemClickListener){
        this.identities=identities;
        this.itemClickListener=itemClickListener;
    }
    @Override
    public void onBindViewHolder(CommonSelectViewHolder holder, int position) {
        // Recycled holders get a fresh listener on each bind, so a tap reports the position this
        // row was last bound at.
        holder.itemView.setOnClickListener(new IdentitySelectClickListener(this,position));
        holder.title.setText(identities.get(position).getName());
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from calling get on it.
        return identities!=null?identities.size():0;
    }
    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares item_identity_select with the other selection adapters, so that layout must
        // contain the title view.
        View commonView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_identity_select,parent,false);
        CommonSelectViewHolder commonViewHolder=new CommonSelectViewHolder(commonView);
        return commonViewHolder;
    }

    static class CommonSelectViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        public CommonSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
