/*
 * Shows interest tags as rows whose title holds the interest's description. The title's selected
 * state mirrors the bean's isSelected flag. Only one view type exists, so the holder cast in
 * onBindViewHolder always matches what onCreateViewHolder built. A tap goes to a listener holding
 * this adapter and the row position. For a selection change to show, the bean must change and the
 * row must be rebound.
 */
package com.syrorix.xilin.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.listener.ItemClickListener;

import java.util.List;
import com.syrorix.xilin.R;

public class IntristsSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<User.InterestsBean> interests=null;
    ItemClickListener itemClickListener;
    public IntristsSelectAdapter(List<User.InterestsBean> interests, ItemClickListener itemClickListener){
        this.interests=interests;
        this.itemClickListener=itemClickListener;
    }
    @Override
    public int getItemCount() {
        return interests!=null?interests.size():0;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_intrists_select, which must contain the title view that the holder binds.
        View commonView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intrists_select,parent,false);
        CommonSelectViewHolder commonViewHolder=new CommonSelectViewHolder(commonView);
        return commonViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because onCreateViewHolder only ever returns a CommonSelectViewHolder.
        final CommonSelectViewHolder commonViewHolder= (CommonSelectViewHolder) holder;
        commonViewHolder.itemView.setOnClickListener(new IntristsSelectClickListener(this,position));
        commonViewHolder.title.setText(interests.get(position).getDes());
        // Selection is reapplied on every bind, so a recycled row takes the state of its current
        // item rather than a previous one.
        commonViewHolder.title.setSelected(interests.get(position).isSelected());
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, matching the single holder type created in onCreateViewHolder.
        return 0;
    }
    static class CommonSelectViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        public CommonSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
