/*
 * Renders a neighbour list in which each MemberItem states its own row type: 0 for a group header
 * with an expand arrow, 1 for a member, and 2 for an empty notice. The adapter only draws the rows
 * it is given. It reflects each group's expanded flag in the arrow icon but never inserts or
 * removes rows itself. Every row, including headers and the empty notice, gets a click listener
 * carrying its position.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.List;

public class MyNeigberListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<MemberItem> items = null;
    /**
     * Indexed by the numeric confirm state: "0", "1" and "2" pick the three labels in order.
     */
    String[] stateNames = new String[] {"已认证", "未认证", "待认证"};
    ItemClickListener listener;


    public MyNeigberListAdapter(List<MemberItem> items, ItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if(items!=null){
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown types fall through to the group layout below.
        switch (viewType){
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neigber_group,parent,false);
                return new GroupViewHolder(view);
            case 1:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neigber_person,parent,false);
                return new UserViewHolder(view1);
             case 2:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neigber_empty,parent,false);
                return new EmptyViewHolder(view2);
        }
        // Fallback for types other than 0, 1 and 2; such rows get only the click listener in
        // onBindViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_neigber_group,parent,false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder01, int position) {
        holder01.itemView.setOnClickListener(new NeighborClickListener(this,position));
        MemberItem model = items.get(position);

        // Binding switches on the item's type again, which matches the holder created from
        // getItemViewType.
        if(model.getType()==0){
            GroupViewHolder holder = (GroupViewHolder) holder01;
            holder.groupName.setText(model.getName());
            // Expanded groups use arrow_other1, and collapsed ones use arrow_other.
            holder.arrowIndexcator.setImageResource(model.isExpanded()?R.mipmap.arrow_other1:R.mipmap.arrow_other);
        }else if (model.getType()==1){
            UserViewHolder holder = (UserViewHolder) holder01;

            ImageLoader2.loadRoundedUrl(holder01.itemView.getContext(), model.getAvatar(), holder.headerImg);
            holder.name.setText(model.getNamePrefix()+model.getName());
            // An empty or null skills string shows a fixed placeholder.
            holder.skill.setText("技能："+(TextUtils.isEmpty(model.getSkills())?"无":model.getSkills()));
            // getConfirmState must hold a decimal number from 0 to 2; other text throws
            // NumberFormatException, and a larger number throws an index error.
            holder.state.setText(stateNames[Integer.parseInt(model.getConfirmState())]);
            // Identity "1" picks the first label; any other value, null included, picks the
            // second.
            holder.identity.setText("1".equals(model.getIdentity())? "业主":"租客");

        }



    }

    static class UserViewHolder extends RecyclerView.ViewHolder {
        ImageView headerImg;
        TextView name;
        TextView state;
        TextView skill;
        TextView identity;
        public UserViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView groupName;
        ImageView arrowIndexcator;
        public GroupViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        TextView tips;
    }

}
