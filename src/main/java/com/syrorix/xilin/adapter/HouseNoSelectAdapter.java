/*
 * Lists house numbers as selectable rows, each showing the item's house number. Every bind
 * attaches a new listener holding this adapter and the row's position. The list and the click
 * callback sit in package-visible fields so that listener can reach them. A null list yields zero
 * rows.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.BuildingInfo;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class HouseNoSelectAdapter extends RecyclerView.Adapter<HouseNoSelectAdapter.CommonSelectViewHolder> {
    List<BuildingInfo.HouseNoItem> houseNos=null;
    ItemClickListener itemClickListener;
    public HouseNoSelectAdapter(List<BuildingInfo.HouseNoItem> houseNos, ItemClickListener itemClickListener){
        this.houseNos=houseNos;
        this.itemClickListener=itemClickListener;
    }
    @Override
    public void onBindViewHolder(CommonSelectViewHolder holder, int position) {
        // A fresh listener is set on every bind because recycled holders are reused for other
        // positions. The captured int is the position at bind time.
        holder.itemView.setOnClickListener(new HouseNoSelectClickListener(this,position));
        holder.title.setText(houseNos.get(position).getHouseNo());
    }
    @Override
    public int getItemCount() {
        // Guards only the count; onBindViewHolder calls get directly and relies on this returning
        // 0 for a null list.
        return houseNos!=null?houseNos.size():0;
    }
    @Override
    public CommonSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses item_identity_select, the same layout as the identity adapters, so it must contain
        // the title view.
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
