/*
 * Shows a list of KaiqiYeweihuiResponse items in a RecyclerView, one inflated
 * item_kaiqi_yeweihui_list row per item, with the holder's views bound through ButterKnife.
 * Binding a row fills the avatar, name and time, then chooses between the verify view and a state
 * label according to the item's state code. Each row click goes through KaiqiYeweihuiClickListener
 * with the row position. A null list gives zero rows.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.KaiqiYeweihuiResponse;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;
import com.syrorix.xilin.R;

public class KaiqiYeweihuiListAdapter extends RecyclerView.Adapter<KaiqiYeweihuiListAdapter.KaiqiYeweihuiListViewHolder> {
    /**
     * Backing list, stored as given rather than copied. It is read by position on every bind, so
     * changes to it appear after a notify call.
     */
    List<KaiqiYeweihuiResponse.KaiqiYeweihuiResponseItem> items=null;
    ItemClickListener listener;
    public KaiqiYeweihuiListAdapter(List<KaiqiYeweihuiResponse.KaiqiYeweihuiResponseItem> items,ItemClickListener listener){
        this.items=items;
        this.listener=listener;
    }

    @Override
    public KaiqiYeweihuiListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kaiqi_yeweihui_list, parent, false);
        KaiqiYeweihuiListViewHolder viewHolder = new KaiqiYeweihuiListViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(KaiqiYeweihuiListViewHolder holder, int position) {
        // A fresh handler is set on every bind because recycled holders move between positions,
        // and each handler carries the position it was bound with.
        holder.itemView.setOnClickListener(new KaiqiYeweihuiClickListener(this,position));
        KaiqiYeweihuiResponse.KaiqiYeweihuiResponseItem item=items.get(position);
        ImageLoader2.loadRoundedUrl(holder.itemView.getContext(), item.getUser().getAvatar(), holder.userHeader);
        holder.time.setText(item.getTime());
        holder.userName.setText(item.getUser().getName());
        // State 1 shows the verify view. States 2 and 3 show the state label with a fixed text.
        // Any other code changes neither view, so both keep whatever visibility the holder last
        // had.
        if(item.getState()==1){
            holder.verify.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.GONE);
        }else if(item.getState()==2){
            holder.verify.setVisibility(View.GONE);
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText("通过");
        }else if(item.getState()==3){
            holder.verify.setVisibility(View.GONE);
            holder.state.setVisibility(View.VISIBLE);
            holder.state.setText("已忽略");
        }

    }


    @Override
    public int getItemCount() {
        return items!=null ? items.size():0;
    }


    static class KaiqiYeweihuiListViewHolder extends RecyclerView.ViewHolder{
        ImageView userHeader;
        TextView userName;
        TextView time;
        TextView verify;
        TextView state;

        KaiqiYeweihuiListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
